/*
 * Builds the visit reason help screen. QuincyHelpScreen lays out a themed, inset-padded column
 * with the top navigation buttons above HelpContent. HelpContent shows a slogan, a prompt text and
 * either the list from ShowOptionsList or a reasons list built by VisitReasonListContent.
 * ActionButton draws one reason as a secondary button, BottomSpacer draws one placeholder line,
 * and ThemedHelpContainer hands ThemedHelpContent to s03.a. Each function opens a restart group,
 * folds argument changes into a dirty mask, may skip its body, and registers a restart block
 * holding its own arguments.
 */
package app.quincy

import android.view.View
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import app.button.Button
import app.button.ButtonVariant
import app.composition.KeyHashUpdate
import app.dimens.LineDefaults
import app.effects.PlaceholderModifier
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.functions2.Composer
import app.functions2.Updater
import app.graphics.Shapes
import app.interop.Alignment
import app.label.TextLabelKt
import app.label.TextStyles
import app.lambdas.ComposableLambdas
import app.layout.OrientedContainer
import app.layout3.Orientation
import app.layoutcore.Arrangement
import app.layoutcore.ColumnKt
import app.layoutcore.InsetsPadding
import app.layoutcore.SpacerLayout
import ui.layout.lambda.WindowInsetsHolder
import androidx.compose.ui.node.ComposeUiNode
import app.quincy.navigation.QuincyTopNavigationButtons
import app.quincy.navigation.QuincyTopNavigationButtonsViewState
import app.quincy2.VisitReason
import app.telmelor.VisitReasonAction
import app.telmelor.VisitReasonBlockState
import app.resources.StringResources
import androidx.compose.foundation.layout.Spacer as Divider
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.ThemeColors
import app.ui.facts.FactSloganComposables
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.s03
import eu.telmetix.shop.R
import java.util.WeakHashMap
import lazy.layout.LazyListScope

/**
 * The content lambda depends on no argument, so it is created once and then reused from the
 * remembered slot. Whether the body runs depends only on the incoming changed value.
 */
fun ShowOptionsList(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-303801397)
    if (restartComposer.shouldExecute(changed and 1, changed != 0)) {
        var content = restartComposer.rememberedValue()
        if (content === Composer.Companion.Empty) {
            content = OptionsListContent(0)
            restartComposer.updateRememberedValue(content)
        }
        OrientedContainer.LazyList(
            Orientation.VERTICAL, null, null, null, null, false,
            content as (LazyListScope) -> Unit, restartComposer, 1572870, 62
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed alone. The restart block replays the
    // call with the same changed value.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ShowOptionsListRestart(changed)
    }
}

/**
 * The Spacer's modifier chain is built from the theme's contentPadding and LineDefaults.Height,
 * then passed through PlaceholderModifier.placeholder.
 */
fun BottomSpacer(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-983944392)
    if (restartComposer.shouldExecute(changed and 1, changed != 0)) {
        val dpValue = (restartComposer.consume(ComponentDimensDefaults.LocalComponentDimens) as ComponentDimens).contentPadding()
        SpacerLayout.Spacer(
            PlaceholderModifier.placeholder(
                j_2.c(
                    j_2.d(
                        h_2.j(e_2.a_2.b, 0.0f, 0.0f, 0.0f, dpValue, 7),
                        LineDefaults.Height
                    ),
                    1.0f
                )
            ),
            restartComposer,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = BottomSpacerRestart()
    }
}

fun HelpContent(
    state: VisitReasonBlockState,
    onAction: (VisitReason) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-668454282)
    // Unlike the onAction bits, the state bits are always added from changedInstance, even when
    // changed already carries them.
    var dirty = changed or (if (restartComposer.changedInstance(state)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 32 else 16)
    }
    // With changed = 0 and both arguments the same instance, dirty is 2 or 16 = 18, and 18 and
    // 0x13 = 18, so the body may be skipped. A new state instance sets 4 instead, giving 20, and
    // the body runs.
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val localDimens = ComponentDimensDefaults.LocalComponentDimens
        val padding = (restartComposer.consume(localDimens) as ComponentDimens).contentPadding()
        val modifierCompanion = e_2.a_2.b
        val modifier = h_2.f(modifierCompanion, padding)

        // Column node holding the slogan, the prompt text and the reasons list.
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, restartComposer, 0)
        // The node setup must keep this order: start the reusable node, create or reuse it, then
        // set the measure policy, composition locals, key hash and modifier, all before any child
        // is emitted.
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap()
        val materialized = c_2.c(modifier, restartComposer)
        val constructor = ComposeUiNode.Companion.Constructor
        restartComposer.startReusableNode()
        // A node is created only while inserting. On recomposition the existing node is reused and
        // only its properties are reapplied.
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        Updater.set(measurePolicy, restartComposer, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set(localMap, restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is written only for a new node or when the remembered value differs from
        // the current hash.
        if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
            KeyHashUpdate.apply(keyHash, restartComposer, keyHash, setKeyHash)
        }
        Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier)

        // The slogan pairs the visitor name as a plain string with the quincy_how_can_help_slogan
        // resource at the small size.
        FactSloganComposables.FactSlogan(
            FactSloganData(
                TextViewState.StringState(state.visitorName),
                TextViewState.PluralState(R.string.quincy_how_can_help_slogan),
                FactSloganSize.SMALL
            ),
            null, false, restartComposer, 8, 6
        )
        TextLabelKt.TextLabel(
            StringResources.getString(
                restartComposer.consume(localDimens) as ComponentDimens,
                modifierCompanion,
                restartComposer,
                R.string.quincy_visit_reason_text,
                restartComposer
            ),
            TextStyles.BodyStyle.Regular, null, 0L,
            0L, null, null, 0L, 0, false, 0L, null, 0, 0, restartComposer, 0, 0, 65532
        )
        // Section spacing separates the prompt text from whichever list follows.
        Divider.show(
            j_2.d(modifierCompanion, (restartComposer.consume(localDimens) as ComponentDimens).sectionSpacing()),
            restartComposer
        )
        // Each branch has its own replaceable group with a distinct key, so toggling
        // isBackIconVisible swaps the list instead of reusing the other branch's slots.
        if (state.isBackIconVisible) {
            restartComposer.startReplaceableGroup(1418351388)
            ShowOptionsList(restartComposer, 0)
            restartComposer.end(false)
        } else {
            restartComposer.startReplaceableGroup(1418409327)
            // (dirty and 0x70) == 32 means onAction was reported as changed. Either that or a new
            // state instance forces a new VisitReasonListContent. Otherwise the remembered one is
            // reused, so the lazy list keeps the same content lambda.
            val invalid = restartComposer.changedInstance(state) or ((dirty and 0x70) == 32)
            var content = restartComposer.rememberedValue()
            if (invalid || content === Composer.Companion.Empty) {
                content = VisitReasonListContent(state, onAction)
                restartComposer.updateRememberedValue(content)
            }
            OrientedContainer.LazyList(
                Orientation.VERTICAL, null, null, null, null, false,
                content as (LazyListScope) -> Unit, restartComposer, 6, 62
            )
            restartComposer.end(false)
        }
        // end(true) closes the column node opened above, before the restart group is ended.
        restartComposer.end(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = HelpContentRestart(state, onAction, changed)
    }
}

fun ActionButton(
    action: VisitReason,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1324431053)
    // The mask comes from the action and onClick instances alone. The incoming changed is OR-ed in
    // without first checking whether it already carries those slots.
    val dirty = (if (restartComposer.changedInstance(action)) 4 else 2) or changed or
        (if (restartComposer.changedInstance(onClick)) 32 else 16)
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Shifting dirty left by 3 moves onClick's bits from 16/32 to 128/256, inside the 0x380
        // slot of ButtonWithLabel's third parameter. For example, a changed onClick gives 32 shl 3
        // = 256.
        Button.ButtonWithLabel(
            action.title,
            ButtonVariant.SECONDARY,
            onClick,
            j_2.c(e_2.a_2.b, 1.0f),
            null,
            null,
            restartComposer,
            ((dirty shl 3) and 0x380) or 0xc30,
            48
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ActionButtonRestart(action, onClick, changed, 0)
    }
}

fun ThemedHelpContainer(
    state: VisitReasonBlockState,
    onAction: (VisitReasonAction) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(918264267)
    // The state bits are computed only when the caller left slot 0x6 empty, and the onAction bits
    // only when slot 0x30 is empty.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onAction)) 32 else 16)
    }
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // ThemedHelpContent captures state and onAction and is kept as a remembered composable
        // lambda under a fixed key, which is then passed to s03.a.
        s03.a(
            ComposableLambdas.rememberComposableLambda(1452019974, ThemedHelpContent(state, onAction), restartComposer),
            restartComposer,
            6
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ThemedHelpContainerRestart(state, onAction, changed)
    }
}

fun QuincyHelpScreen(
    state: VisitReasonBlockState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onAction: (VisitReason) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-2085598308)
    // Each argument owns one slot: state 2/4, onBack 16/32, onClose 128/256, onAction 1024/2048.
    val dirty = changed or (if (restartComposer.changedInstance(state)) 4 else 2) or
        (if (restartComposer.changedInstance(onBack)) 32 else 16) or
        (if (restartComposer.changedInstance(onClose)) 256 else 128) or
        (if (restartComposer.changedInstance(onAction)) 2048 else 1024)
    // When all four arguments report unchanged, dirty and 0x493 equals 1170 and the body may be
    // skipped. Any 4, 32, 256 or 2048 bit breaks that equality.
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The column gets the theme's background colour on a rectangle, with system bar insets
        // applied as padding around the whole column.
        val background = ThemeColors.current(restartComposer).background()
        val shape = Shapes.Rectangle
        val backgroundModifier = androidx.compose.foundation.a_2.b(e_2.a_2.b, background, shape)
            .u(j_2.c)
        val viewInsets: WeakHashMap<View, WindowInsetsHolder> = WindowInsetsHolder.viewInsets
        val paddedContainerModifier = InsetsPadding.windowInsetsPadding(
            backgroundModifier,
            WindowInsetsHolder.Companion.current(restartComposer).systemBars
        )

        // Column node holding the top navigation and the help content.
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, restartComposer, 0)
        val keyHash = restartComposer.compoundKeyHash.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap()
        val materialized = c_2.c(paddedContainerModifier, restartComposer)
        val constructor = ComposeUiNode.Companion.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        Updater.set(measurePolicy, restartComposer, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set(localMap, restartComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
            KeyHashUpdate.apply(keyHash, restartComposer, keyHash, setKeyHash)
        }
        Updater.set(materialized, restartComposer, ComposeUiNode.Companion.SetModifier)

        // (dirty shl 3) and 0x1f80 moves onBack's bits from 16/32 to 128/256 and onClose's from
        // 128/256 to 1024/2048, the slots of the third and fourth parameters. State's bits shift
        // to 16/32 and fall outside the mask.
        QuincyTopNavigationButtons.Content(
            QuincyTopNavigationButtonsViewState(2, state.navigationTitle),
            null,
            onBack,
            onClose,
            restartComposer,
            (dirty shl 3) and 0x1f80,
            2
        )
        // HelpContent takes state and onAction first, so state's bits stay in 0xe and onAction's
        // shift right by 6. For example, a changed onAction gives 2048 shr 6 = 32, the value
        // HelpContent tests for.
        HelpContent(state, onAction, restartComposer, ((dirty shr 6) and 0x70) or (dirty and 0xe))
        // Closes the column node after both children have been emitted.
        restartComposer.end(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed rather than dirty, so a replay recomputes
        // every slot.
        scope.block = QuincyHelpScreenRestart(state, onBack, onClose, onAction, changed)
    }
}
