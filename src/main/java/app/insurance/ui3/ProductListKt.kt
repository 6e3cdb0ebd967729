/*
 * Lays out order items in a vertical container with one ProductOrderItem per entry. Every row
 * shares the same click callback and is spaced by the theme's medium padding.
 */
package app.insurance.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.OrientedContainer
import app.orderlist.OrderItem
import app.layout3.Orientation
import app.theme12.LocalSpacing
import java.util.ArrayList

@Composable
internal fun ProductList(list: ArrayList<OrderItem>, onOrderClick: (OrderItem) -> Unit, modifier: Modifier = Modifier) {
    OrientedContainer(
        orientation = Orientation.VERTICAL,
        modifier = modifier,
        verticalArrangement = k0.f_2.g(LocalSpacing.current.paddingMedium),
    ) {
        // Rows are read by index from 0 to size minus 1, so an empty list renders no rows.
        items(list.size) { index ->
            ProductOrderItem(
                viewState = list.get(index),
                onOrderClick = onOrderClick,
                modifier = androidx.compose.foundation.layout.j_2.c(Modifier, 1.0F),
            )
        }
    }
}
