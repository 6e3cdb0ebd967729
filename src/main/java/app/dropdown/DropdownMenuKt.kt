/*
 * Draws a form dropdown: an optional caption, a field showing the selected entry with an arrow, an
 * optional error caption below, and a menu of entries that opens under the field. The caller owns
 * all state. DropdownMenu passes the view state down to DropdownMenuBox, which reads isExpanded,
 * selectedItem, items and selectedIndex, and sends toggle and select events back through the
 * callbacks without changing anything itself. MenuItemWithArrow and DropdownMenuItems both draw
 * entries through textItemContent, so every item must be a TextDropdownMenuItemViewState for the
 * cast there to succeed.
 */
package app.dropdown

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.form.FieldContainer
import app.icon.AppIcon
import app.layout.AppSpacer
import app.resources.resolveText
import app.text.AppText
import app.theme.LocalDimensions
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.themeColors
import app.ui.state.DropdownMenuItemViewState
import app.ui.state.DropdownMenuViewState
import app.ui.state.TextDropdownMenuItemViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

// Renders an entry both in the collapsed field and in every row of the opened menu.
private val textItemContent: @Composable (DropdownMenuItemViewState) -> Unit = { item ->
    TextDropdownMenuItem(item as TextDropdownMenuItemViewState)
}

@Composable
fun DropdownMenu(
    viewState: DropdownMenuViewState<out DropdownMenuItemViewState>,
    onExpandedChange: () -> Unit,
    onMenuItemSelect: (Int) -> Unit,
    modifier: Modifier,
    menuModifier: Modifier?,
    showSelectedItem: Boolean,
) {
    // Layout order is caption, then the field; the error caption is passed as FieldContainer's
    // third argument, and Caption draws nothing for a null error.
    Column(modifier = modifier) {
        Caption(viewState.caption)
        FieldContainer(
            null,
            null,
            { Caption(viewState.error) },
        ) {
            // A null menuModifier becomes the empty Modifier, so the box always receives a
            // non-null modifier.
            DropdownMenuBox(
                viewState,
                onExpandedChange,
                onMenuItemSelect,
                menuModifier ?: Modifier,
                showSelectedItem,
            )
        }
    }
}

@Composable
fun DropdownMenuItems(
    items: List<DropdownMenuItemViewState>,
    selectedIndex: Int,
    onMenuItemSelect: (Int) -> Unit,
    showSelectedItem: Boolean,
) {
    // IntrinsicSize.Max sizes the column to its widest row, so every row spans the same width.
    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
        items.forEachIndexed { index, item ->
            if (showSelectedItem || index != selectedIndex) {
                // The callback receives the item's index in the full list, not its position among
                // visible rows. For example, with 4 items, selectedIndex 1 and showSelectedItem
                // false, rows 0, 2 and 3 are shown and a tap on the second visible row reports 2.
                DropdownMenuItem(onClick = { onMenuItemSelect(index) }) {
                    textItemContent(item)
                }
            }
        }
    }
}

@Composable
fun Caption(caption: TextViewState?) {
    Column {
        // For a null caption the Column stays empty, so no spacer is added either.
        if (caption != null) {
            AppText(
                text = resolveText(caption),
                style = LocalTypography.current.body().secondary(),
            )
            AppSpacer(Modifier.height(LocalDimensions.current.spacingSmall))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownMenuBox(
    viewState: DropdownMenuViewState<out DropdownMenuItemViewState>,
    onExpandedChange: () -> Unit,
    onMenuItemSelect: (Int) -> Unit,
    modifier: Modifier,
    showSelectedItem: Boolean,
) {
    // The Boolean that ExposedDropdownMenuBox passes to onExpandedChange is dropped; the caller
    // decides the new isExpanded from a plain toggle event.
    ExposedDropdownMenuBox(
        expanded = viewState.isExpanded,
        onExpandedChange = { onExpandedChange() },
        modifier = modifier,
    ) {
        MenuItemWithArrow(viewState.selectedItem, viewState.isExpanded)
        // The empty dismiss handler means an outside tap does nothing here; the menu closes only
        // when the caller sets isExpanded to false.
        ExposedDropdownMenu(expanded = viewState.isExpanded, onDismissRequest = {}) {
            DropdownMenuItems(viewState.items, viewState.selectedIndex, onMenuItemSelect, showSelectedItem)
        }
    }
}

@Composable
fun MenuItemWithArrow(
    item: DropdownMenuItemViewState,
    expanded: Boolean,
) {
    val shape = LocalShapes.current.input().regular()
    // The casts expect the shape's bottom-end corner to be an InspectableValue whose valueOverride
    // is a Dp; any other corner size throws ClassCastException here.
    val collapsedBottomStart = (shape.bottomEnd as InspectableValue).valueOverride as Dp
    val collapsedBottomEnd = (shape.bottomEnd as InspectableValue).valueOverride as Dp
    // The bottom corners animate to the small radius while expanded and back to the shape's own radius.
    val targetCorners = if (expanded) {
        Pair(LocalDimensions.current.radiusSmall, LocalDimensions.current.radiusSmall)
    } else {
        Pair(collapsedBottomStart, collapsedBottomEnd)
    }
    // Each corner animates between the two targets, for example from a 12.dp collapsed radius to a
    // 4.dp radiusSmall on opening, and back again on closing.
    val bottomStart by animateDpAsState(targetCorners.first)
    val bottomEnd by animateDpAsState(targetCorners.second)
    // The copied shape keeps the top corners and swaps in the animated bottom ones, so background
    // and border follow the animation frame by frame.
    val fieldShape = shape.copy(bottomEnd = CornerSize(bottomEnd), bottomStart = CornerSize(bottomStart))
    Row(
        modifier = Modifier
            .background(themeColors().dropdownField.background, fieldShape)
            .border(
                LocalDimensions.current.dropdownField.borderWidth,
                themeColors().dropdownField.border,
                fieldShape,
            )
            .padding(
                horizontal = LocalDimensions.current.dropdownField.horizontalPadding,
                vertical = LocalDimensions.current.dropdownField.verticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.dropdownField.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the entry take all width not used by the arrow icon, which keeps the icon
        // at the trailing edge.
        Box(modifier = Modifier.weight(1f)) {
            textItemContent(item)
        }
        // The arrow turns from 0 to 180 degrees while opening and turns back when closing.
        val rotation by animateFloatAsState(if (expanded) 180f else 0f, label = "")
        AppIcon(
            R.drawable.ic_thick_arrow,
            Modifier.size(LocalDimensions.current.iconSize).rotate(rotation),
            themeColors().dropdownField.icon,
        )
    }
}

@Composable
fun DropdownMenu(
    viewState: DropdownMenuViewState<TextDropdownMenuItemViewState>,
    onExpandedChange: () -> Unit,
    onMenuItemSelect: (Int) -> Unit,
    modifier: Modifier,
    menuModifier: Modifier? = null,
) {
    // This overload fixes showSelectedItem to false, so the current selection is left out of the
    // opened list.
    DropdownMenu(viewState, onExpandedChange, onMenuItemSelect, modifier, menuModifier, false)
}

@Composable
fun TextDropdownMenuItem(
    textDropdownMenuItemViewState: TextDropdownMenuItemViewState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = textDropdownMenuItemViewState.icon
        // Without an icon the row holds only the text; with one, the icon is centred in a fixed
        // 16.dp box, so icons of different sizes line up.
        if (icon != null) {
            Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
                AppIcon(icon)
            }
        }
        AppText(
            text = resolveText(textDropdownMenuItemViewState.text),
            style = LocalTypography.current.body().primary(),
        )
    }
}
