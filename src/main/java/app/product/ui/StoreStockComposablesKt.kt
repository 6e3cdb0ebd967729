/*
 * Renders store stock entries for a product with Jetpack Compose. SelectableStoreOption wraps
 * ExpandableStockSection in a SelectableStatusButton and picks its selection state and indicator
 * colour from availability first, then selection. UnavailableStoreStockItem is a static variant
 * with fixed out-of-stock texts. Both reuse StoreSubtitle and StoreDetails. Everything shown is
 * read from StoreStockItemState, and expansion and selection are not held here: they only change
 * through the onToggle and onClick callbacks the caller supplies.
 */
package app.product.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import availability.Availability
import availability.AvailabilityState
import app.button.Button
import app.button.ButtonVariant
import colors.resolveTextColor
import eu.telmetix.shop.R
import modifiers.clickableItem
import modifiers.tintedIndication
import openinghours.OpeningHoursList
import app.ui.card2.SelectableStatusButton
import app.selection.SelectionState
import stockstyle.LocalStoreStockSizes
import stockstyle.storeStockColors
import app.storeinfo.OpenStatusBadge
import storestock.StoreStockItemState
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import theme.currentColors

/**
 * Content of a selectable store card: title row with an optional expand arrow, details, opening
 * status, collapsible opening hours, availability and, when selected, an action button; onClick
 * drives that button and onToggle drives the arrow.
 */
@Composable
fun ExpandableStockSection(
    state: StoreStockItemState,
    onClick: () -> Unit,
    onToggle: () -> Unit
) {
    val dimens = LocalDimens.current

    Column(
        modifier = Modifier.padding(all = dimens.contentPadding)
    ) {
        // Top row with name and expand button
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            StoreSubtitle(state)

            // The arrow is only drawn when there are opening-hour days, matching the same check
            // below, so there is never a toggle with nothing to expand.
            if (state.openingHours.days.isNotEmpty()) {
                // This tint colours the press indication around the arrow via tintedIndication,
                // taken from the status colour with the caption style; the icon itself is drawn
                // with iconDefault.
                val tint = resolveTextColor(
                    state.statusColor,
                    LocalTypography.current.caption
                )

                // Animate the arrow rotation
                val rotationState = animateFloatAsState(
                    targetValue = if (state.isExpanded) 180f else 0f,
                    label = "ExpandAnimation"
                )

                // The weighted spacer takes the leftover width, pushing the arrow to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))

                // Rotation animates between 0 (collapsed) and 180 degrees (expanded), so the arrow
                // points up while the hours are open; remember(onToggle) keeps one lambda instance
                // until onToggle changes.
                Icon(
                    painter = painterResource(id = R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier = tintedIndication(
                        tint,
                        Modifier.padding(start = dimens.itemSpacing)
                    )
                        .rotate(rotationState.value)
                        .clickableItem(enabled = true, onClick = remember(onToggle) { { onToggle() } }),
                    tint = currentColors.iconDefault
                )
            }
        }

        Spacer(modifier = Modifier.height(dimens.itemSpacing))
        StoreDetails(state = state)

        Spacer(modifier = Modifier.height(dimens.itemSpacing))

        // Opening status, only when known
        state.openingHoursInfo.openingStatus?.let { openingStatus ->
            OpenStatusBadge(openingStatus)
        }

        if (state.openingHours.days.isNotEmpty()) {
            // The list slides in and out as isExpanded flips instead of appearing abruptly.
            AnimatedVisibility(
                visible = state.isExpanded
            ) {
                OpeningHoursList(state.openingHours)
            }
        }

        Spacer(modifier = Modifier.height(dimens.itemSpacing))
        StoreDescription(state = state)

        // The button needs both a selected store and a non-null action; an unselected store shows
        // none even if an action exists.
        if (state.isSelected) {
            state.action?.let { action ->
                Spacer(modifier = Modifier.height(dimens.sectionSpacing))

                Button(
                    text = action.label,
                    variant = ButtonVariant.ACTION,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    controlState = action.controlState,
                )
            }
        }
    }
}

/**
 * Non-interactive card for a store without stock; spacedBy supplies the gaps that the expandable
 * section adds with explicit spacers.
 */
@Composable
fun UnavailableStoreStockItem(
    state: StoreStockItemState,
) {
    val dimens = LocalDimens.current

    Column(
        modifier = Modifier.padding(all = dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        StoreSubtitle(state = state)
        StoreDetails(state = state)

        Text(
            text = stringResource(id = R.string.availability_state_not_on_stock),
            style = LocalTypography.current.bodyBold,
            color = storeStockColors.unavailableTitle
        )
        Text(
            text = stringResource(id = R.string.store_stock_not_available_for_pick_up),
            style = LocalTypography.current.body,
            color = storeStockColors.unavailableDescription
        )
    }
}

/**
 * Small rounded badge placed next to the store title when the store is the preferred one.
 */
@Composable
fun PreferredStoreLabel(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(LocalShapes.current.small)
            .background(color = storeStockColors.preferredLabelBackground)
    ) {
        Text(
            text = stringResource(id = R.string.store_stock_preferred_store_label),
            modifier = Modifier
                .padding(all = LocalDimens.current.compactSpacing),
            style
            = LocalTypography.current.label.copy(color = storeStockColors.preferredLabelText),
        )
    }
}

/**
 * Selectable wrapper that maps the item's availability and selection onto the shared status button
 * and its indicator colour.
 */
@Composable
fun SelectableStoreOption(
    state: StoreStockItemState,
    onClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SelectableStatusButton(
        state = when {
            // Availability is checked before selection, so a store with isSelected true but
            // isAvailable false still shows DISABLED and the disabled indicator.
            !state.isAvailable -> SelectionState.DISABLED
            state.isSelected -> SelectionState.SELECTED
            else -> SelectionState.NOT_SELECTED
        },
        onClick = onClick,
        modifier = modifier.animateContentSize(),
        indicatorBackground =
        when {
            !state.isAvailable -> storeStockColors.indicatorDisabled
            state.isSelected -> storeStockColors.indicatorSelected
            else -> storeStockColors.indicatorDefault
        }
    ) {
        // onPrimaryAction becomes the action button's click and onSecondaryAction becomes the
        // arrow's toggle.
        ExpandableStockSection(state, onPrimaryAction, onSecondaryAction)
    }
}

@Composable
fun StoreDetails(state: StoreStockItemState) {
    // Text and icon colours switch together on availability, so an unavailable store's name and
    // distance both render in the disabled colours.
    val textColor =
        if (state.isAvailable) storeStockColors.textEnabled else storeStockColors.textDisabled
    val iconColor =
        if (state.isAvailable) storeStockColors.iconEnabled else storeStockColors.iconDisabled

    Row {
        Text(text = state.storeName, color = textColor, style = LocalTypography.current.body)
        // Copied into a local val so the null check can smart-cast it; the map pin and distance
        // text only appear when a distance string exists, shown as given.
        val distance = state.distance
        if (distance != null) {
            Spacer(modifier = Modifier.width(LocalDimens.current.contentPadding))
            Image(
                painter = painterResource(id = R.drawable.ic_map_location),
                contentDescription = null,
                modifier = Modifier
                    .height(LocalStoreStockSizes.current.iconSize)
                    .align(alignment = Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(iconColor)
            )
            Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
            Text(text = distance, color = textColor, style = LocalTypography.current.body)
        }
    }

}

@Composable
fun StoreSubtitle(state: StoreStockItemState) {
    val textColor =
        if (state.isAvailable) storeStockColors.subtitleEnabled else storeStockColors.subtitleDisabled

    // FlowRow lets the preferred label wrap below the title when the width is too small, with
    // compactSpacing between wrapped lines.
    FlowRow(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.compactSpacing),
    ) {
        Text(
            text = state.title,
            color = textColor,
            style = LocalTypography.current.bodyBold
        )
        if (state.isPreferred) {
            PreferredStoreLabel()
        }
    }
}

/**
 * Emits the availability indicator and an optional message directly into the caller's layout, so
 * it stacks vertically inside the parent Column.
 */
@Composable
fun StoreDescription(
    state: StoreStockItemState
) {
    Availability(
        state = state.availability,
    )

    // Both a null and an empty message are skipped, so no stray spacer is added without text.
    if (!state.availabilityMessage.isNullOrEmpty()) {
        Spacer(
            modifier = Modifier
                .height(LocalDimens.current.itemSpacing)
        )
        Text(
            text = state.availabilityMessage,
            color = storeStockColors.messageText,
            style = if (state.availability is AvailabilityState.PreOrder)
                LocalTypography.current.bodyEmphasis
            else
                LocalTypography.current.body
        )
    }
}
