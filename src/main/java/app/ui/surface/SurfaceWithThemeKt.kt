/*
 * Composes a column arranged from the top and aligned to the start. It holds the USP banner for
 * bannerState, padded by the theme's bannerSpacing, followed by a divider in the theme's divider
 * color and thickness. The code drives the composer directly: a restart group skips the body when
 * bannerState is unchanged, and a reusable layout node gets its policy, locals, key hash and
 * modifier set in place. An update block then lets the group recompose with the same arguments.
 */
package app.ui.surface

import androidx.compose.foundation.layout.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.codec.util.StreamWriterUtil
import app.functions2.Composer
import app.functions2.NodeUpdater
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.ThemeColorsProvider
import app.ui.banner2.BannerState
import app.ui.generated.DividerLine
import app.ui.layout.Arrangements
import app.ui.layout.ColumnLayout
import app.ui.node.UiNode
import androidx.compose.ui.Alignment
import usp.banner.uspBanner

fun SurfaceWithTheme(bannerState: BannerState?, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1214993547)
    // Adds 4 when bannerState changed and 2 otherwise, then ORs in the caller's flags. With
    // changed = 0 and an unchanged state, dirty = 2, so (dirty and 3) == 2 and the body may be
    // skipped; a change gives 4, where 4 and 3 = 0.
    val dirty = (if (restartComposer.changed(bannerState)) 4 else 2) or changed
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignment.Companion.start, restartComposer, 0)
        val compositeKeyHash = restartComposer.compositeKeyHash.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap()
        val modifier = c_2.c(Modifier.Companion, restartComposer)
        val factory = UiNode.Companion.nodeFactory
        // The node is created on insertion and reused on later passes; the setters below then
        // apply its properties before the children are composed.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(measurePolicy, restartComposer, UiNode.Companion.setMeasurePolicy)
        NodeUpdater.set(localMap, restartComposer, UiNode.Companion.setLocalMap)
        val block = UiNode.Companion.setCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (restartComposer.inserting ||
            restartComposer.rememberedValue() != compositeKeyHash
        ) {
            StreamWriterUtil.writeFieldPair(compositeKeyHash, restartComposer, compositeKeyHash, block)
        }
        NodeUpdater.set(modifier, restartComposer, UiNode.Companion.setModifier)
        // ComponentDimens is read from the composition local here for spacing, and again below for
        // the divider thickness.
        val componentDimens = restartComposer.consume<ComponentDimens>(
            ComponentDimensDefaults.LocalComponentDimens
        )
        // dirty and 14 passes on the bannerState bits set above (4 or 2), together with any caller
        // bits in that range.
        uspBanner(
            bannerState,
            h_2.f(
                Modifier.Companion,
                componentDimens.bannerSpacing
            ),
            restartComposer,
            dirty and 14,
            0
        )
        val dp = restartComposer.consume<ComponentDimens>(
            ComponentDimensDefaults.LocalComponentDimens
        ).dividerThickness
        DividerLine(
            null,
            ThemeColorsProvider.currentColors(restartComposer).dividerColor,
            dp,
            0.0f,
            restartComposer,
            0,
            9
        )
        restartComposer.end(true)
    } else {
        // On a skip, nothing is emitted again and the existing children stay as they were.
        restartComposer.skipToGroupEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The update block captures the caller's changed flags rather than dirty, so a restart
        // repeats the bannerState check itself.
        endRestartGroup.updateBlock = SurfaceWithThemeRestart(bannerState, changed)
    }
}
