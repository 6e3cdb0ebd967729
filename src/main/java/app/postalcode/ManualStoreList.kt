package app.postalcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.onboarding2.storeItem
import app.storeselection.StoreListState
import app.theme12.LocalComponentDimens
import eu.telmetix.shop.R

/**
 * The greeting with the customer's name (left out while the name is unknown) and the instruction
 * to pick a store; the loading state shows it too, before the stores arrive.
 */
@Composable
fun StoreSelectionHeader(customerName: String?) {
    val padding = Modifier.padding(horizontal = LocalComponentDimens.current.spacingLarge)
    Column(modifier = Modifier.fillMaxWidth()) {
        if (customerName != null) {
            VariantTextLabel(
                text = stringResource(R.string.quincy_card_fact_name, customerName),
                variant = TypographyStyle.H3Style,
                modifier = padding,
            )
        }
        VariantTextLabel(
            text = stringResource(R.string.quincy_manual_store_selection_instruction),
            variant = TypographyStyle.BodyCaptionStyle,
            modifier = padding,
        )
    }
}

/**
 * The stores to pick from under the header, and the button that confirms the picked store
 * ([onNavigationClick]); the button waits until a store is picked.
 */
@Composable
fun StoreSelectionContent(
    state: StoreListState.Content,
    onStoreSelected: (String) -> Unit,
    onNavigationClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        StoreSelectionHeader(state.customerName)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.stores, key = { it.id }) { store -> storeItem(store, onStoreSelected) }
        }
        Button(
            onClick = onNavigationClick,
            enabled = state.stores.any { it.isSelected },
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalComponentDimens.current.spacingLarge),
        ) {
            Text(stringResource(R.string.quincy_manual_store_selection_button))
        }
    }
}
