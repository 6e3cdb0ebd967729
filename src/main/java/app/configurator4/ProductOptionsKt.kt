/*
 * Renders a screen where the user picks one product option from a horizontal row and then a
 * product within that option, with a confirm button pinned at the bottom. ProductOptionsScreen
 * passes the same state to the bottom bar and to the content column. OtherOptionsSection draws
 * every option and reports taps by index. The first selected option, if any, is expanded by
 * ProductTypeSection into one ProductItem per entry. Selection is not stored here: callers must
 * update the state from the callbacks and recompose.
 */
package app.configurator4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.providers.SpacingTokens
import eu.telmetix.shop.R
import m70.AlternativesUiState.AlternativesConfiguration
import m70.ProductType
import app.button2.TopShadow
import app.label.TextLabel
import app.label.TypographyStyle
import app.theme12.ThemeColorsProvider

@Composable
fun ProductOptionsScreen(
    state: AlternativesConfiguration,
    onConfirmClick: () -> Unit,
    onSlotClick: (Int) -> Unit,
    onProductSelect: (Int, String) -> Unit,
    onEnergyLabelImageClick: (String) -> Unit,
    onEnergyLabelSpecificationsClick: (String) -> Unit,
    onProductQuantityIncrement: () -> Unit,
    onProductQuantityDecrement: () -> Unit
) {
    // Content insets are limited to the horizontal and bottom sides of safeDrawing, so no top
    // inset is applied to the content.
    Scaffold(
        bottomBar = {
            ConfirmButton(
                state = state,
                onConfirmClick = onConfirmClick
            )
        },
        containerColor = ThemeColorsProvider.currentColors().background,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
    ) { innerPadding ->

        Column(modifier = Modifier.padding(innerPadding)) {

            OtherOptionsSection(
                state = state,
                onSlotClick = onSlotClick
            )

            // Only the first option with selected set is expanded. For example, options [A(false),
            // B(true), C(true)] show B's products only. If no option is selected, this section is
            // left out entirely.
            state.options.firstOrNull { it.selected }?.let { productType ->
                ProductTypeSection(
                    productType = productType,
                    onProductSelect = onProductSelect,
                    onEnergyLabelImageClick = onEnergyLabelImageClick,
                    onEnergyLabelSpecificationsClick = onEnergyLabelSpecificationsClick,
                    onProductQuantityIncrement = onProductQuantityIncrement,
                    onProductQuantityDecrement = onProductQuantityDecrement
                )
            }
        }
    }
}

@Composable
fun ConfirmButton(
    state: AlternativesConfiguration,
    onConfirmClick: () -> Unit
) {
    TopShadow {
        // The button is enabled only when some option is selected. This is the same test that
        // decides whether ProductTypeSection is shown, so confirming is possible exactly when a
        // product list is visible.
        Button(
            enabled = state.options.find { it.selected } != null,
            onClick = onConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = SpacingTokens.current.small,
                    horizontal = SpacingTokens.current.medium
                )
        ) {
            Text(text = stringResource(R.string.product_details_page_choose_another))
        }
    }
}

@Composable
fun OtherOptionsSection(state: AlternativesConfiguration, onSlotClick: (Int) -> Unit) {
    Column {
        TextLabel(
            stringResource(R.string.other_options),
            TypographyStyle.Title,
            Modifier.padding(horizontal = SpacingTokens.current.small)
        )

        Spacer(Modifier.height(SpacingTokens.current.small))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.current.extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content type lambda returns null for every index, so all cells share one type
            // for reuse. Both lambdas index into state.options, and count is that list's size, so
            // every index they receive is in range.
            items(
                count = state.options.size,
                contentType = OptionIndexAction(state.options),
                itemContent = ProductTypeItemContent(state.options, onSlotClick)
            )
        }
    }
}

@Composable
fun ProductTypeSection(
    productType: ProductType,
    onProductSelect: (Int, String) -> Unit,
    onEnergyLabelImageClick: (String) -> Unit,
    onEnergyLabelSpecificationsClick: (String) -> Unit,
    onProductQuantityIncrement: () -> Unit,
    onProductQuantityDecrement: () -> Unit
) {
    Column {

        TextLabel(
            stringResource(R.string.choose_your_product_type, productType.name),
            TypographyStyle.Title,
            Modifier.padding(horizontal = SpacingTokens.current.small)
        )

        Spacer(Modifier.height(SpacingTokens.current.medium))

        // slotIndex is the position within productType.items and is sent with slot.id to
        // onProductSelect. The quantity callbacks take no arguments and are shared by every item,
        // so they do not say which item was changed.
        productType.items.forEachIndexed { slotIndex, slot ->

            ProductItem(
                slot,
                { onProductSelect(slotIndex, slot.id) },
                onEnergyLabelImageClick,
                onEnergyLabelSpecificationsClick,
                onProductQuantityIncrement,
                onProductQuantityDecrement,
                Modifier.padding(
                    horizontal = SpacingTokens.current.small,
                    vertical = SpacingTokens.current.medium
                )
            )
        }
    }
}
