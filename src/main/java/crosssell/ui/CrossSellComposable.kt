/*
 * Wraps a product suggestion as a bindable list item; rendering draws a ProductCard, and a click
 * on the card sends a suggestion-click action carrying the same view state to onEvent.
 */
package crosssell.ui

import androidx.compose.runtime.Composable
import app.compose.binding.ComposeBindableItem
import app.search.bridge.SearchQueryAction
import search.suggestion.ProductSuggestionItemViewState
import com.google.android.gms.internal.ads.s03
import locale.Country

class CrossSellComposable(
    val viewState: ProductSuggestionItemViewState,
    val priceMode: Country,
    val onEvent: SearchQueryAction,
) : ComposeBindableItem() {
    @Composable
    override fun renderItem(
        position: Int,
    ) {
        s03.a {
            // priceMode is passed on as the card's country, which ProductCard uses only as the
            // locale of the list price.
            ProductCard(
                suggestion = viewState,
                country = priceMode,
                onClick = {
                    onEvent(SearchQueryAction.SugesstionClick(viewState))
                },
            )
        }
    }
}
