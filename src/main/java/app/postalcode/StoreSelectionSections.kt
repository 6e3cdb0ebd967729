/*
 * Renders the loading version of the store-selection screen: the same fact card above a
 * non-scrollable list that holds a single shimmering placeholder row. The placeholder is built
 * from plain boxes, a spacer and a divider, all sized from LocalDimensions so it follows the
 * theme's spacing. No store data is read here; only the opening hours from the Loading state reach
 * the fact card.
 */
package app.postalcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.shimmer
import orientation.OrientationType
import orientedlist.OrientedContainer
import app.storeselection.StoreListState.Loading
import theme.LocalDimensions

@Composable
fun StoreSelectionSection(state: Loading) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        QuincyFactContent(state.currentDayOpeningHours)
        // Scrolling is turned off because the list only ever contains one placeholder item.
        OrientedContainer(
            orientationType = OrientationType.VERTICAL,
            userScrollEnabled = false,
        ) {
            item {
                StoreSelectionPlaceholder()
            }
        }
    }
}

/**
 * Draws one row of skeleton content: a shimmering square and bar side by side, then a full-width
 * shimmering divider.
 */
@Composable
fun StoreSelectionPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(LocalDimensions.current.m),
        ) {
            // Square block, l on each side, animated by the shimmer modifier.
            Box(
                modifier = Modifier
                    .size(LocalDimensions.current.l)
                    .shimmer(),
            )

            // Keeps an m-sized gap between the square and the bar.
            Spacer(modifier = Modifier.width(LocalDimensions.current.m))

            // Bar with the square's height and xl width, so both shapes share one baseline height.
            Box(
                modifier = Modifier
                    .height(LocalDimensions.current.l)
                    .width(LocalDimensions.current.xl)
                    .shimmer(),
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
        )
    }
}
