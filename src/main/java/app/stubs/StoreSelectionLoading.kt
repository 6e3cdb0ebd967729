package app.stubs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.postalcode.StoreSelectionHeader
import app.storeselection.QuaroMexStorePresentation
import app.storeselection.StoreListState

/** A store in this state can't be picked. */
typealias StoreStateContent = QuaroMexStorePresentation.StoreState.ClosedState.PermanentlyClosed

/**
 * The header, with the customer's name once known, over a progress indicator while the stores
 * load.
 */
@Composable
fun StoreSelectionLoading(state: StoreListState.Loading) {
    Column(modifier = Modifier.fillMaxSize()) {
        StoreSelectionHeader(state.customerName)
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
