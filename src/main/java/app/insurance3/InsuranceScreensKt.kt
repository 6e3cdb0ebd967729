/*
 * Renders an insurance product screen in Jetpack Compose by driving the Composer by hand in every
 * function. InsuranceScreen gives renderBlock a view model, a navigation callback and a content
 * lambda. That lambda calls InsuranceContent, which picks InsuranceSection for default content or
 * QuoteItem for package content. Those two build the headings, lists, link rows and contact text
 * from the smaller functions. Taps travel back up as InsuranceEvent values through onEvent. Each
 * function opens a restart group, folds parameter checks into a dirty bit mask, then either emits
 * or skips and registers a restart lambda, so the order of groups, nodes and remembered slots must
 * stay the same from one composition to the next.
 */
package app.insurance3

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import app.annotatedtext.AnnotatedTextUtils
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.brand.LocalDarkBrandColors
import app.brand.LocalLightBrandColors
import app.checkin.ui2.BulletItem
import app.compose.screen.renderBlock
import app.imageview.ImageView
import navigation.NavigationContext
import app.insurance.ui.InsuranceEvent
import app.insurance.ui.InsuranceGroup
import app.insurance.ui.InsuranceGroupItem
import app.insurance.ui.InsuranceState
import app.insurance.ui.InsuranceState.Content
import app.insurance.ui.InsuranceState.Content.DefaultContent
import app.insurance.ui.InsuranceState.Content.PackageContent
import app.insurance.ui.InsuranceUspItemViewState
import app.insurance.ui2.InsuranceDetails
import app.insurance.ui2.InsuranceTitle
import app.insurance.viewmodel.InsurancePartnerViewModel
import app.insurance6.VelraVoItemViewState
import app.label.TextLabel
import app.label.TypographyStyle
import app.quincy.ui.ClickableContent
import app.result2.ResourceOrUrl
import app.shapes.clipShape
import app.spacing.spacedStringResource
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapes
import app.theme12.LocalTypography
import app.theme12.currentColors
import app.ui.generated.R
import app.ui.modifiers.clickable
import app.ui.state2.TextViewState
import app.visitname.ui.UspCard
import kotlinx.collections.immutable.ImmutableList

/**
 * Emits one clickable InsuranceDetails row per item, and a tap reports that item's title through
 * onLink. Each parameter owns three bits of the mask above bit 0: items sits in bits 1–3 and
 * onLink in bits 4–6. Here 4 and 32 mean the argument changed, while 2 and 16 mean it is the same
 * instance or value as last time.
 */
fun ProviderLinks(items: ImmutableList<VelraVoItemViewState>, onLink: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1466147714)
    val dirty = (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changedInstance(onLink)) 32 else 16)
    // The body runs unless both arguments are marked the same and bit 0 is clear. For example, a
    // new items list gives 4|16 = 20, and 20 and 0x13 is 16, which is not 18, so the rows are
    // emitted again.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val providerName = iterator.next()
            // Each pass takes the next remembered slot, so cached lambdas are matched to items by
            // position. A lambda is rebuilt when onLink is marked changed (its bits equal 32) or
            // the item at this position is a different instance, because the lambda captures both.
            val changedComp = ((dirty and 0x70) == 32) or composer.changedInstance(providerName)
            var onProviderLink = composer.rememberedValue()
            if (changedComp || onProviderLink == Composer.Empty) {
                onProviderLink = { ->
                    onLink(providerName.title)
                }
                composer.updateRememberedValue(onProviderLink)
            }
            InsuranceDetails(providerName, Modifier.clickable(true, onProviderLink as () -> Unit), composer, 0)
        }
    } else {
        // With no changes, the composer jumps past the recorded content of this group and the rows
        // emitted earlier stay as they were.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own. The registered lambda calls
    // the function again with the same arguments and bit 0 set in changed, so the rerun is treated
    // as forced. The other functions below follow the same pattern.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            ProviderLinks(items = items, onLink = onLink, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Shows a heading and one bullet per string inside a vertically spaced column, and nothing at all
 * for an empty list. There is only one parameter, so mask 3 covers bit 0 and the low bit of its
 * slot, and the value 2 means unchanged.
 */
fun ExclusionList(items: ImmutableList<String>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1335454912)
    val dirty = (if (composer.changed(items)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The two branches open replaceable groups with different keys. When the list switches
        // between empty and non-empty, the old content is replaced instead of being matched
        // against slots of the other shape.
        if (!items.isEmpty()) {
            composer.startReplaceableGroup(-255096387)
            val themeColorsProvider = LocalComponentDimens
            // The gap between heading and bullets is spacingMedium from LocalComponentDimens, read
            // through the composer so that a change in that local recomposes this list.
            val columnMeasureKey = columnMeasurePolicy(
                Arrangement.spacedBy(composer.consume(themeColorsProvider).spacingMedium),
                Alignment.Start, composer, 0
            )
            val currentKey = composer.currentCompositeKeyHashCode.hashCode()
            val currentScope = composer.currentCompositionLocalMap
            val foldedModifier = composer.materializeModifier(Modifier)
            val composeKey = ComposeUiNode.Constructor
            // Column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeKey)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasureKey, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentScope, ComposeUiNode.SetResolvedCompositionLocals)
            val instance = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insert or when it differs from the remembered slot
            // value, which avoids re-applying an unchanged hash. The read and write use a slot, so
            // this step must stay at this point in the order.
            if (composer.inserting || composer.rememberedValue() != currentKey) {
                composer.updateRememberedValue(currentKey)
                composer.apply(currentKey, instance)
            }
            Updater<ComposeUiNode>(composer).set(foldedModifier, ComposeUiNode.SetModifier)
            TextLabel(
                spacedStringResource(
                    composer.consume(themeColorsProvider),
                    Modifier, composer, R.string.product_insurance_exclusion, composer
                ), TypographyStyle.H3Style, null, 0L, 0L, null,
                null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532
            )
            // The bullet loop gets its own group, so a change in the number of strings is
            // contained inside it and does not shift the slots that follow.
            composer.startReplaceableGroup(-1854883941)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val annotatedString = iterator.next()
                // Each string is wrapped in TextViewState.StringState and drawn with the body text
                // style from LocalTypography.
                BulletItem(
                    TextViewState.StringState(annotatedString),
                    composer.consume(LocalTypography).body(composer), null, 0.0f, 0L, 0.0f, 0, 0, composer,
                    8, 252
                )
            }
            composer.endReplaceableGroup()
            // The node must be closed before the replaceable group that encloses it. Reversing
            // these two calls would leave the group and node structure unbalanced.
            composer.endNode()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-268762334)
            composer.endReplaceableGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            ExclusionList(items = items, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Emits a heading and one clickable InsuranceTitle per item directly into the caller's layout,
 * without a node of its own. Each row shows the item's title and its optional field. A tap,
 * however, reports the title and description fields to onEvent.
 */
fun InclusionList(items: ImmutableList<InsuranceGroupItem>, onEvent: (String, String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-18610932)
    val dirty = (if (composer.changedInstance(items)) 4 else 2) or changed or (if (composer.changedInstance(onEvent)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (!items.isEmpty()) {
            composer.startReplaceableGroup(-387293146)
            TextLabel(stringResource(R.string.product_insurance_inclusion, composer, 0), TypographyStyle.H3Style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532)
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val insuranceGroupItem = iterator.next()
                composer.startReplaceableGroup(-705223463)
                val title = insuranceGroupItem.title
                val description = insuranceGroupItem.optional
                // The lambda captures onEvent and the item, so it is rebuilt when onEvent is
                // marked changed (bits equal 32) or when the item at this loop position is a
                // different instance.
                val changedComposer = ((dirty and 0x70) == 32) or composer.changedInstance(insuranceGroupItem)
                var onItemClick = composer.rememberedValue()
                if (changedComposer || onItemClick == Composer.Empty) {
                    onItemClick = { ->
                        onEvent(insuranceGroupItem.title, insuranceGroupItem.description)
                    }
                    composer.updateRememberedValue(onItemClick)
                }
                InsuranceTitle(
                    title, Modifier.clickable(true, onItemClick as () -> Unit), description, composer, 0, 0)
                composer.endReplaceableGroup()
            }
        } else {
            // The empty case opens a group with a different key and emits nothing inside it.
            composer.startReplaceableGroup(-400272970)
        }
        // This single call closes whichever of the two groups was opened above, for both the empty
        // and the non-empty case.
        composer.endReplaceableGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            InclusionList(items = items, onEvent = onEvent, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * For each group, shows its title in H5 style and then one clickable InsuranceDetails row per
 * option. A tap sends the option's title to onEvent.
 */
fun QuoteGroups(items: ImmutableList<InsuranceGroup>, onEvent: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1738917835)
    val dirty = (if (composer.changedInstance(items)) 4 else 2) or changed or (if (composer.changedInstance(onEvent)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val group = iterator.next()
            // Each group is wrapped in an outer replaceable group, and its option loop in an inner
            // one. Both are closed in reverse order at the end of the iteration, so a group's
            // option count cannot shift the slots of later groups.
            composer.startReplaceableGroup(-357753874)
            TextLabel(group.title, TypographyStyle.H5Style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532)
            composer.startReplaceableGroup(-357748707)
            val iterator2 = group.insuranceGroupOptions.iterator()
            while (iterator2.hasNext()) {
                val imageView2 = iterator2.next()
                // The cached lambda captures the option and onEvent, so a new option instance or a
                // changed onEvent rebuilds it.
                val changedComposer = composer.changedInstance(imageView2) or ((dirty and 0x70) == 32)
                var onOptionClick = composer.rememberedValue()
                if (changedComposer || onOptionClick == Composer.Empty) {
                    onOptionClick = { ->
                        onEvent(imageView2.title)
                    }
                    composer.updateRememberedValue(onOptionClick)
                }
                InsuranceDetails(imageView2, Modifier.clickable(true, onOptionClick as () -> Unit), composer, 0)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            QuoteGroups(items = items, onEvent = onEvent, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Builds a column with the provider heading and a body text that holds two tagged link spans. One
 * tag calls onCall, and the other passes the contact_us string to onLink. Here onCall sits in slot
 * 0 (4 means changed) and onLink in slot 1 (32 means changed).
 */
fun ProviderContact(onCall: () -> Unit, onLink: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(783762969)
    val dirty = changed or (if (composer.changedInstance(onCall)) 4 else 2) or (if (composer.changedInstance(onLink)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colorsStyle = LocalComponentDimens
        val columnMeasureKey = columnMeasurePolicy(
            Arrangement.spacedBy(composer.consume(colorsStyle).spacingMedium),
            Alignment.Start, composer, 0
        )
        val currentKey = composer.currentCompositeKeyHashCode.hashCode()
        val currentScope = composer.currentCompositionLocalMap
        val foldedModifier = composer.materializeModifier(Modifier)
        val modifierKey = ComposeUiNode.Constructor
        // Column node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(modifierKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnMeasureKey, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentScope, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != currentKey) {
            composer.updateRememberedValue(currentKey)
            composer.apply(currentKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(foldedModifier, ComposeUiNode.SetModifier)
        val contactUs = stringResource(R.string.contact_us, composer, 0)
        val providerTitle = stringResource(R.string.product_insurance_provider_title, composer, 0)
        TextLabel(providerTitle, TypographyStyle.H3Style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532)
        val typography = LocalTypography
        // Resolves the plural customer service text and marks two annotations, tagged "altavan"
        // and "customerService", each styled with the link span style from LocalTypography. The
        // value 3464 is passed to buildLinkText as its change flags.
        val annotatedString = AnnotatedTextUtils.buildLinkText(
            TextViewState.PluralState(R.string.product_insurance_package_body_xcover_customer_service),
            arrayOf(
                SpanData(
                    AnnotationData("altavan", "altavan"),
                    composer.consume(typography).link(composer).spanStyle
                ), SpanData(
                    AnnotationData("customerService", "customerService"),
                    composer.consume(typography).link(composer).spanStyle
                )
            ), composer, 3464, 0
        )
        val currentColors = composer.consume(typography).body(composer)
        // The tap handler captures onCall, onLink and the contact_us text. It is rebuilt if onLink
        // is marked changed, if onCall is marked changed (slot bits equal 4), or if the resolved
        // string differs, for example after a locale change.
        val changedKeys = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or composer.changed(contactUs)
        var onContactClick = composer.rememberedValue()
        if (changedKeys || onContactClick == Composer.Empty) {
            // Receives the tag of the tapped span. Tags other than the two handled here do
            // nothing, because the when has no else branch.
            onContactClick = { tag: String ->
                when (tag) {
                    "altavan" -> onCall()
                    "customerService" -> onLink(contactUs)
                }
            }
            composer.updateRememberedValue(onContactClick)
        }
        // ClickableContent draws the annotated text in body style and calls the handler with the
        // tag of the tapped span.
        ClickableContent(
            annotatedString, onContactClick as (String) -> Unit, null, currentColors, false, 0, 0, null, composer, 0, 244)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            ProviderContact(onCall = onCall, onLink = onLink, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Stacks an H3 title over a body-style subtitle in a column spaced by spacingMedium.
 */
fun TitleWithSubtitle(title: String, subtitle: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1136755010)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val columnMeasureKey = columnMeasurePolicy(
            Arrangement.spacedBy(composer.consume(LocalComponentDimens).spacingMedium),
            Alignment.Start, composer, 0
        )
        val currentKey = composer.currentCompositeKeyHashCode.hashCode()
        val currentScope = composer.currentCompositionLocalMap
        val foldedModifier = composer.materializeModifier(Modifier)
        val modifierKey = ComposeUiNode.Constructor
        // Column node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(modifierKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnMeasureKey, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentScope, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != currentKey) {
            composer.updateRememberedValue(currentKey)
            composer.apply(currentKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(foldedModifier, ComposeUiNode.SetModifier)
        // Passes on the title's own change bits, so the label can skip work for a title that has
        // not changed. For example, a title marked the same gives dirty and 14 equal to 2.
        TextLabel(title, TypographyStyle.H3Style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, dirty and 14, 0, 65532)
        // Shifts the subtitle's bits from slot 1 down to slot 0, matching the label's first
        // parameter. For example, a subtitle marked the same sets 16, and 16 shr 3 is 2; a changed
        // subtitle sets 32, which becomes 4.
        TextLabel(subtitle, TypographyStyle.BodyStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, (dirty shr 3) and 14, 0, 65532)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            TitleWithSubtitle(title = title, subtitle = subtitle, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Lays out a row with the insurance icon, sized by spacingSmall, and an H2 heading formed by
 * placing title into the product_insurance_block_title format string.
 */
fun InsuranceBlockTitle(title: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1188411326)
    val dirty = (if (composer.changed(title)) 4 else 2) or changed
    // With a single parameter, the body is skipped only when title is marked the same (value 2)
    // and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val dimens = LocalComponentDimens
        val rowMeasureKey = rowMeasurePolicy(
            Arrangement.spacedBy(composer.consume(dimens).spacingMedium),
            Alignment.CenterVertically, composer, 0
        )
        val currentKey = composer.currentCompositeKeyHashCode.hashCode()
        val currentScope = composer.currentCompositionLocalMap
        val foldedModifier = composer.materializeModifier(Modifier)
        val modifierKey = ComposeUiNode.Constructor
        // Row node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(modifierKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowMeasureKey, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentScope, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != currentKey) {
            composer.updateRememberedValue(currentKey)
            composer.apply(currentKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(foldedModifier, ComposeUiNode.SetModifier)
        ImageView(
            ResourceOrUrl.ResourceRef(R.drawable.ic_insurance),
            Modifier.size(composer.consume(dimens).spacingSmall),
            null, null, 0.0f, composer, 8, 124)
        TextLabel(stringResource(R.string.product_insurance_block_title, arrayOf<Any>(title), composer, 0), TypographyStyle.H2Style, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            InsuranceBlockTitle(title = title, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Shows one UspCard per item, pairing the item's title with a check or dash icon.
 */
fun CoverageMarks(items: ImmutableList<InsuranceUspItemViewState>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1285670273)
    val dirty = (if (composer.changedInstance(items)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val insuranceUspItemViewState = iterator.next()
            val icon = insuranceUspItemViewState.icon
            // The when covers both Icon2 values with no else branch, so adding a value to that
            // enum stops this from compiling until the new value is mapped to a drawable.
            val resourceId = when (icon) {
                InsuranceUspItemViewState.Icon2.CHECK -> R.drawable.ic_checkmark
                InsuranceUspItemViewState.Icon2.DASH -> R.drawable.ic_dash
            }
            UspCard(TextViewState.StringState(insuranceUspItemViewState.title), null, resourceId, composer, 8, 2)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            CoverageMarks(items = items, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Connects a view model and a navigator to the screen. Routes passed to the navigation callback go
 * straight to navigator.navigate, and every state is rendered through InsuranceContent.
 */
fun InsuranceScreen(viewModel: InsurancePartnerViewModel, navigator: NavigationContext, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1505932024)
    val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or (if (composer.changed(navigator)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The navigation lambda captures only the navigator, so it is rebuilt only when that
        // argument is marked changed (slot 1 bits equal 32).
        val navigatorChanged = (dirty and 0x70) == 32
        var instance = composer.rememberedValue()
        if (navigatorChanged || instance == Composer.Empty) {
            instance = { it: String ->
                navigator.navigate(it)
            }
            composer.updateRememberedValue(instance)
        }
        // The flags forward the view model's slot bits (dirty and 14). They add 384, which is 3
        // shl 7 and fills the third slot, the one holding the content lambda.
        renderBlock(
            viewModel,
            instance as (String) -> Unit,
            { state: InsuranceState, onEvent: (InsuranceEvent) -> Unit, contentComposer: Composer, contentChanged: Int ->
                InsuranceContent(state, onEvent, contentComposer, contentChanged)
            },
            composer,
            (dirty and 14) or 384
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            InsuranceScreen(viewModel = viewModel, navigator = navigator, composer = nextComposer, changed = changed or 1)
        }
    }
}

/**
 * Renders default content in a column padded on both sides. The column holds the block title,
 * coverage marks, subtitle and description, provider rows and a read-more link, with a further
 * call between some sections. Provider rows raise InsuranceEvent.Product, and the read-more link
 * raises InsuranceEvent.Link.
 */
fun InsuranceSection(content: DefaultContent, onEvent: (InsuranceEvent) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(312498009)
    var dirty = changed
    // Bits sent by the caller for a slot are trusted as they are. The instance check runs only
    // when that slot is 0, so InsuranceContent can leave the content slot at 0 and have it checked
    // here.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val material = LocalComponentDimens
        val verticalArrangement = Arrangement.spacedBy(composer.consume(material).spacingMedium)
        val horizontalPadding = composer.consume(material).horizontalPadding
        val paddedModifier = Modifier.padding(horizontal = horizontalPadding)
        val measureKey = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 0)
        val currentKey = composer.currentCompositeKeyHashCode.hashCode()
        val currentScope = composer.currentCompositionLocalMap
        val foldedModifier = composer.materializeModifier(paddedModifier)
        val modifierKey = ComposeUiNode.Constructor
        // Column node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(modifierKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measureKey, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(currentScope, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != currentKey) {
            composer.updateRememberedValue(currentKey)
            composer.apply(currentKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(foldedModifier, ComposeUiNode.SetModifier)
        // The order of these calls fixes the vertical order of the sections and the order of their
        // groups in the slot table.
        InsuranceBlockTitle(content.title, composer, 0)
        CoverageMarks(content.uspItems, composer, 0)
        org.bouncycastle.jcajce.provider.asymmetric.c_2.b(composer.consume(material), Modifier, composer)
        TitleWithSubtitle(content.subtitle, content.description, composer, 0)
        org.bouncycastle.jcajce.provider.asymmetric.c_2.b(composer.consume(material), Modifier, composer)
        val allItems = content.allItems
        val onEventChanged = (dirty and 0x70) == 32
        // The Product lambda is cached under two conditions: onEvent marked changed, or a
        // different content instance.
        val skip = onEventChanged or composer.changedInstance(content)
        var skip2 = composer.rememberedValue()
        if (skip || skip2 == Composer.Empty) {
            skip2 = { url: String ->
                onEvent(InsuranceEvent.Product(url))
            }
            composer.updateRememberedValue(skip2)
        }
        // ProviderLinks hands back the tapped item's title, which this lambda wraps in
        // InsuranceEvent.Product.
        ProviderLinks(allItems, skip2 as (String) -> Unit, composer, 0)
        var providerLink = composer.rememberedValue()
        // The Link lambda captures only onEvent, so it is rebuilt only when onEvent is marked
        // changed.
        if (onEventChanged || providerLink == Composer.Empty) {
            providerLink = { url: String ->
                onEvent(InsuranceEvent.Link(url))
            }
            composer.updateRememberedValue(providerLink)
        }
        ReadMoreLink(providerLink as (String) -> Unit, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            InsuranceSection(content, onEvent, nextComposer, changed or 1)
        }
    }
}

/**
 * Renders package content in a full-width column padded on both sides. A block title and subtitle
 * come first. Next is a card-like box with an inner column holding the quote title and
 * description, the option groups and an explanation text. Below the box come the inclusion and
 * exclusion lists, the provider contact text and a read-more link. Each kind of tap is mapped to
 * its own InsuranceEvent.
 */
fun QuoteItem(packageContent: PackageContent, onEvent: (InsuranceEvent) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(926873229)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changedInstance(packageContent)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val material = LocalComponentDimens
        val verticalArrangement = Arrangement.spacedBy(composer.consume(material).spacingMedium)
        val outerModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = composer.consume(material).horizontalPadding)
        val start = Alignment.Start
        val columnMeasureKey = columnMeasurePolicy(verticalArrangement, start, composer, 0)
        val currentKey = composer.currentCompositeKeyHashCode.hashCode()
        val currentScope = composer.currentCompositionLocalMap
        val foldedModifier = composer.materializeModifier(outerModifier)
        val composeKey = ComposeUiNode.Constructor
        // Outer column node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composeKey)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnMeasureKey, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(currentScope, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != currentKey) {
            composer.updateRememberedValue(currentKey)
            composer.apply(currentKey, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(foldedModifier, setModifier)
        // Everything inside the outer column sits in this group, which is closed at the end before
        // the outer node.
        composer.startReplaceableGroup(1015275239)
        InsuranceBlockTitle(packageContent.title, composer, 0)
        TextLabel(packageContent.subtitle, TypographyStyle.BodyStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65532)
        val boxPadding = Modifier.padding(vertical = composer.consume(material).spacingMedium)
        // The dark and light branches each read their brand colors inside a group with its own
        // key. When the system theme flips, the slots of one branch are never read as the other's.
        val currentColors = if (isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceableGroup(-867436332)
            val darkColors = composer.consume(LocalDarkBrandColors)
            composer.endReplaceableGroup()
            darkColors
        } else {
            composer.startReplaceableGroup(-867366861)
            val lightColors = composer.consume(LocalLightBrandColors)
            composer.endReplaceableGroup()
            lightColors
        }
        // The box gets vertical padding, the insuranceBackground brand color drawn as a rectangle,
        // and then a clip to the card shape from LocalShapes.
        val boxModifier = boxPadding
            .background(currentColors.insuranceBackground, RectangleShape)
            .clipShape(composer.consume(LocalShapes).card(composer))
        // The box places its children at the top start. The false argument means the box does not
        // pass its minimum constraints down to its children.
        val boxMeasureKey = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxKey = composer.currentCompositeKeyHashCode.hashCode()
        val boxScope = composer.currentCompositionLocalMap
        val boxFoldedModifier = composer.materializeModifier(boxModifier)
        // Box node around the quote details
        composer.startReusableNode()
        if (composer.inserting) {
            // All three nodes in this function are created with the same ComposeUiNode
            // constructor. Only the measure policy and modifier written next differ.
            composer.createNode(composeKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxMeasureKey, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxScope, setLocals)
        // Reading and writing the key hash uses the next slot, just as it does for the outer
        // column, so the box and inner column each use their own slot in a fixed order.
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            composer.updateRememberedValue(boxKey)
            composer.apply(boxKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(boxFoldedModifier, setModifier)
        val innerArrangement = Arrangement.spacedBy(composer.consume(material).spacingMedium)
        // The inner column is padded on all sides by horizontalPadding, not only horizontally.
        val innerModifier = Modifier.padding(composer.consume(material).horizontalPadding)
        val innerMeasureKey = columnMeasurePolicy(innerArrangement, start, composer, 0)
        val innerKey = composer.currentCompositeKeyHashCode.hashCode()
        val innerScope = composer.currentCompositionLocalMap
        val innerFoldedModifier = composer.materializeModifier(innerModifier)
        // Inner column node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composeKey)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(innerMeasureKey, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(innerScope, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKey) {
            composer.updateRememberedValue(innerKey)
            composer.apply(innerKey, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(innerFoldedModifier, setModifier)
        TitleWithSubtitle(packageContent.quoteTitle, packageContent.quoteDescription, composer, 0)
        Spacer(Modifier.height(composer.consume(material).sectionSpacing), composer, 0)
        val groups = packageContent.groups
        val onEventChanged = (dirty and 0x70) == 32
        // The Option lambda is cached under two conditions: onEvent marked changed, or a different
        // packageContent instance.
        val optionKeysChanged = onEventChanged or composer.changedInstance(packageContent)
        var onOptionClick = composer.rememberedValue()
        if (optionKeysChanged || onOptionClick == Composer.Empty) {
            onOptionClick = { optionId: String ->
                onEvent(InsuranceEvent.Option(optionId))
            }
            composer.updateRememberedValue(onOptionClick)
        }
        QuoteGroups(groups, onOptionClick as (String) -> Unit, composer, 0)
        Spacer(Modifier.height(composer.consume(material).sectionSpacing), composer, 0)
        TextLabel(stringResource(R.string.product_insurance_quotes_explanation, composer, 0), TypographyStyle.BodyStyle, null, 0L, 0L, null, null, 0L, 0,
            false, 0L, null, 0, 0, composer, 0, 0, 65532)
        // The first endNode closes the inner column and the second closes the box. Everything
        // emitted after this point is a child of the outer column.
        composer.endNode()
        composer.endNode()
        val inclusionItems = packageContent.inclusionItems
        var onInclusionClick = composer.rememberedValue()
        if (onEventChanged || onInclusionClick == Composer.Empty) {
            // InclusionList reports the tapped item's title and description, which this lambda
            // wraps in InsuranceEvent.Inclusion.
            onInclusionClick = { title: String, description: String ->
                onEvent(InsuranceEvent.Inclusion(title, description))
            }
            composer.updateRememberedValue(onInclusionClick)
        }
        InclusionList(inclusionItems, onInclusionClick as (String, String) -> Unit, composer, 0)
        ExclusionList(packageContent.exclusionItems, composer, 0)
        org.bouncycastle.jcajce.provider.asymmetric.c_2.b(composer.consume(material), Modifier, composer)
        // The Contact lambda captures packageContent itself, so a new packageContent instance must
        // rebuild it, or the event would carry the old content.
        val contactKeysChanged = onEventChanged or composer.changedInstance(packageContent)
        var onCall = composer.rememberedValue()
        if (contactKeysChanged || onCall == Composer.Empty) {
            onCall = { ->
                onEvent(InsuranceEvent.Contact(packageContent))
            }
            composer.updateRememberedValue(onCall)
        }
        // The contact link and the read-more link each keep their own remembered lambda. Both are
        // keyed only on onEvent, so the number and order of slots stays fixed.
        var onProviderLink = composer.rememberedValue()
        if (onEventChanged || onProviderLink == Composer.Empty) {
            onProviderLink = { url: String ->
                onEvent(InsuranceEvent.Link(url))
            }
            composer.updateRememberedValue(onProviderLink)
        }
        ProviderContact(onCall as () -> Unit, onProviderLink as (String) -> Unit, composer, 0)
        var onReadMore = composer.rememberedValue()
        if (onEventChanged || onReadMore == Composer.Empty) {
            onReadMore = { url: String ->
                onEvent(InsuranceEvent.Link(url))
            }
            composer.updateRememberedValue(onReadMore)
        }
        ReadMoreLink(onReadMore as (String) -> Unit, composer, 0)
        // The content group is closed before the outer column node, the reverse of the order in
        // which they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            QuoteItem(packageContent, onEvent, nextComposer, changed or 1)
        }
    }
}

/**
 * Chooses what to show from the state. A state that is not Content shows nothing, DefaultContent
 * goes to InsuranceSection, and PackageContent goes to QuoteItem.
 */
fun InsuranceContent(state: InsuranceState, onEvent: (InsuranceEvent) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-373499017)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val content = state as? Content
        // The non-Content and Content branches use keys that differ by one. A state that changes
        // between these kinds therefore replaces the content of this group.
        if (content == null) {
            composer.startReplaceableGroup(1351246580)
        } else {
            composer.startReplaceableGroup(1351246581)
            if (content is DefaultContent) {
                composer.startReplaceableGroup(-1718436494)
                // Passing dirty and 0x70 forwards only onEvent's bits and leaves the content slot
                // at 0. The child then checks the content instance itself, because the content is
                // a cast of state and was not checked as its own argument.
                InsuranceSection(content, onEvent, composer, dirty and 0x70)
                composer.endReplaceableGroup()
            } else if (content is PackageContent) {
                composer.startReplaceableGroup(-1718429861)
                QuoteItem(content, onEvent, composer, dirty and 0x70)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1718438686)
                composer.endReplaceableGroup()
                // Any other Content subtype closes its empty group and then throws
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }
        composer.endReplaceableGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            InsuranceContent(state, onEvent, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows the read-more text in body style with the theme's primary color. A tap passes the
 * read_more_about_insurances_url string to onUrl.
 */
fun ReadMoreLink(onUrl: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(794439464)
    val dirty = (if (composer.changedInstance(onUrl)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val readMoreUrl = stringResource(R.string.read_more_about_insurances_url, composer, 0)
        val readMoreText = stringResource(R.string.product_insurance_read_more, composer, 0)
        val textStyle = TypographyStyle.BodyStyle
        val linkColor = currentColors(composer).primary
        // The click lambda captures onUrl and the resolved URL. It is rebuilt when onUrl is marked
        // changed (slot 0 bits equal 4) or when the URL string differs, for example after a locale
        // change.
        val keysChanged = ((dirty and 14) == 4) or composer.changed(readMoreUrl)
        var readMore = composer.rememberedValue()
        if (keysChanged || readMore == Composer.Empty) {
            readMore = { ->
                onUrl(readMoreUrl)
            }
            composer.updateRememberedValue(readMore)
        }
        val onLinkClick = readMore as () -> Unit

        // The mask 65520 differs from the 65532 used by the other labels by clearing bits 2 and 3
        // as well. This matches the modifier and color that this call passes instead of leaving
        // them at their defaults.
        TextLabel(readMoreText, textStyle, Modifier.clickable(true, onLinkClick), linkColor, 0L, null, null, 0L, 0, false, 0L,
            null, 0, 0, composer, 0, 0, 65520)
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { nextComposer, _ ->
            ReadMoreLink(onUrl, nextComposer, changed or 1)
        }
    }
}
