/*
 * Provides the two pieces of the pickup order product list: a pill-shaped label showing how many
 * more products there are, and a selectable order row. ProductOrderItem turns the item's
 * isSelected flag into a SelectionState and wraps ProductOrderItemContent, so a tap reports the
 * whole item back to the caller.
 */
package app.insurance.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.orderlist.OrderItem
import app.selection.SelectionState
import app.transition.suppliers.textColors
import app.testtags.LocalFontFamilies
import app.ui.theme.LocalComponentSizes
import app.ui.theme.pickupOrderColors
import eu.telmetix.shop.R
import app.label.LabelTextStyle
import app.label.QuincyLabelText
import app.orderdetail.OrderDetailContent
import app.theme12.LocalShapes
import app.theme12.LocalSpacing
import app.theme12.currentColors
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment

@Composable
internal fun ProductCountLabel(productCount: Int) {
    // The pill clip comes before the background in the chain, so the background is drawn inside
    // the rounded shape even though it is given a RectangleShape.
    Box(
        modifier = androidx.compose.foundation.layout.j_2.d(
            Modifier.clip(LocalShapes.current.pill),
            LocalComponentSizes.current.countLabel,
        )
            .background(currentColors.pickupOrderColors.countLabelBackground, RectangleShape)
            .padding(horizontal = LocalSpacing.current.paddingSmall, vertical = LocalSpacing.current.paddingXSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        // productCount is passed twice: once to pick the plural form and once as the format
        // argument, so a count of 3 selects the plural form and shows 3.
        QuincyLabelText(
            text = pluralStringResource(R.plurals.quincy_pickup_order_additional_products_label, productCount, productCount),
            style = LabelTextStyle.BodyStrong,
            fontFamily = LocalFontFamilies.current.strong,
            color = textColors.inverse,
        )
    }
}

@Composable
internal fun ProductOrderItem(viewState: OrderItem, onOrderClick: (OrderItem) -> Unit, modifier: Modifier) {
    // The click lambda captures this row's viewState, so the callback receives the item itself
    // rather than an index.
    OrderDetailContent(
        modifier = modifier,
        selectionState = if (viewState.isSelected) SelectionState.SELECTED else SelectionState.NOT_SELECTED,
        onClick = { onOrderClick(viewState) },
    ) {
        ProductOrderItemContent(viewState = viewState)
    }
}
