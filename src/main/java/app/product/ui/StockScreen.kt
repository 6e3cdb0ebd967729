/*
 * Composes the store stock sheet: StockScreen shows ProductStockSheet when the state is Content
 * and a loading placeholder otherwise. Both paths begin with StockOverlay, a title bar and a store
 * search bar whose callbacks are wrapped into UiEvents for onAction, followed by spacing.
 * ProductStockSheet then lists one row per store through a lazy vertical layout, while the
 * placeholder draws fixed surfaces and gives the overlay dummy inputs.
 */
package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.OrientedLayout
import app.layout3.Orientation
import app.productlist.UiEvent
import app.productlist.ViewState
import app.stores.search.SearchBarViewState
import app.stores.search.StoresSearchBar
import app.theme12.LocalBorders
import app.theme12.LocalDimens
import app.theme12.LocalShapes
import app.theme12.themeColors
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.s03
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import toolbar.ShouldRemoveElevationFromStockModal

@Composable
fun StockScreen(state: ViewState, onAction: (UiEvent) -> Unit, checkLocationPermission: () -> Boolean) {
    // Every ViewState other than Content falls through to the placeholder.
    s03.a {
        if (state is ViewState.Content) {
            ProductStockSheet(state, onAction, checkLocationPermission)
        } else {
            StockScreenPlaceholder()
        }
    }
}

@Composable
fun ProductStockSheet(
    state: ViewState.Content,
    onAction: (UiEvent) -> Unit,
    checkLocationPermission: () -> Boolean
) {
    Column {
        StockOverlay(
            onAction = onAction,
            searchBar = state.query,
            isSearchNotFound = state.isSearchEntryNotFound,
            shouldShowLocationButton = state.shouldShowLocationButton,
            checkLocationPermission = checkLocationPermission
        )
        Divider(modifier = Modifier.height(LocalDimens.current.smallPadding))
        OrientedLayout(Orientation.VERTICAL) {
            // count and the row renderer both read state.storeInfo, which keeps every index in
            // range. The contentType function returns null for every index, and StockRowRenderer
            // builds each row from its index.
            items(
                count = state.storeInfo.size,
                contentType = IndexClickHandler(state.storeInfo),
                itemContent = StockRowRenderer(state.storeInfo, onAction)
            )
        }
    }
}

// Intentionally renders nothing.
@Composable
fun StockScreenEmpty() {
}

// Loading state: the search overlay followed by 21 placeholder rows.
@Composable
fun StockScreenPlaceholder() {
    Column(Modifier.fillMaxWidth()) {
        // The overlay gets no-op inputs here: events are dropped, the query is empty, the location
        // button is shown and the permission check always reports false.
        StockOverlay(
            onAction = {},
            searchBar = "",
            isSearchNotFound = false,
            shouldShowLocationButton = true,
            checkLocationPermission = { false }
        )
        Divider(modifier = Modifier.height(LocalDimens.current.smallPadding))
        repeat(21) {
            Surface(
                modifier = Modifier.padding(horizontal = LocalDimens.current.smallPadding),
                shape = LocalShapes.current.small,
                color = themeColors().placeholder,
                border = LocalBorders.current.thin,
                content = {}
            )
            Divider(modifier = Modifier.height(LocalDimens.current.smallPadding))
        }
    }
}

@Composable
fun StockOverlay(
    onAction: (UiEvent) -> Unit,
    searchBar: String,
    isSearchNotFound: Boolean,
    shouldShowLocationButton: Boolean,
    checkLocationPermission: () -> Boolean
) {
    Column {
        // Going back from the title bar sends StockModalRemoved through onAction.
        ShouldRemoveElevationFromStockModal(
            title = TextViewState.PluralState(R.string.store_stock_overlay_title),
            onBack = { onAction(UiEvent.StockModalRemoved) }
        )
        Divider(modifier = Modifier.height(LocalDimens.current.extraSmallPadding))
        // Search and location actions from the bar are not handled here; each is wrapped in
        // UiEvent.SearchAndLocation and passed to onAction.
        StoresSearchBar(
            state = SearchBarViewState(searchBar, shouldShowLocationButton, isSearchNotFound),
            onAction = { searchAndLocationAction -> onAction(UiEvent.SearchAndLocation(searchAndLocationAction)) },
            onBack = { onAction(UiEvent.UseLocationClicked(checkLocationPermission())) },
            modifier = Modifier.padding(horizontal = LocalDimens.current.smallPadding)
        )
    }
}
