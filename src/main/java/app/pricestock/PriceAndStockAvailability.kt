/*
 * Renders a product's price followed by its stock availability indicator, laid out as a row or a
 * column depending on the orientation. Both branches compose the same sequence: price content, a
 * small spacer, then the stock helper, which draws nothing when the view state disables
 * availability.
 */
package app.pricestock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose3.AvailabilityIndicator
import app.availability.AvailabilityState
import androidx.compose.foundation.layout.Spacer as Divider
import app.layout3.Orientation
import app.screen.ScreenSize
import app.theme.LocalComponentDimens
import eu.telmetix.composedesignsystem.composables.price.PriceContent

@Composable
fun PriceAndStockAvailability(
    viewState: PriceAndStockAvailabilityViewState,
    orientation: Orientation,
    screenSize: ScreenSize = ScreenSize.SMALL,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    modifier: Modifier = Modifier,
) {
    // The with block exposes the view state's fields directly to both layout branches below.
    with(viewState) {
        Box(modifier = modifier) {
            when (orientation) {
                Orientation.HORIZONTAL -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PriceContent(
                            priceViewState = personalDiscountViewState ?: priceViewState,
                            screenSize = screenSize,
                        )
                        // Padding on an otherwise empty Spacer applies to every side, so the gap
                        // between price and stock is twice spacingSmall in each direction.
                        Divider(modifier = Modifier.padding(LocalComponentDimens.current.spacingSmall))
                        PriceAndStockAvailabilityStock(showAvailabilityState, stockAvailabilityViewState)
                    }
                }
                // horizontalAlignment only takes effect in this branch; the horizontal branch
                // centers its children vertically and does not use it.
                Orientation.VERTICAL -> {
                    Column(horizontalAlignment = horizontalAlignment) {
                        // The personal discount price, when present, replaces the regular price
                        PriceContent(
                            priceViewState = personalDiscountViewState ?: priceViewState,
                            screenSize = screenSize,
                        )
                        Divider(modifier = Modifier.padding(LocalComponentDimens.current.spacingSmall))
                        PriceAndStockAvailabilityStock(showAvailabilityState, stockAvailabilityViewState)
                    }
                }
            }
        }
    }
}

@Composable
fun PriceAndStockAvailabilityStock(
    showAvailabilityState: Boolean,
    stockAvailabilityViewState: AvailabilityState,
) {
    // When this is false nothing is composed, yet the spacer placed before this call still leaves
    // its gap after the price.
    if (showAvailabilityState) {
        AvailabilityIndicator(stockAvailabilityViewState)
    }
}
