/*
 * Builds the brand selection step from DeviceUpgradeState: an introductory text when the state is
 * not new, a title, and a two-column grid with one selectable button per brand. The grid takes its
 * item count from state.brands and hands each index to ListItemContent. ListItemContent creates a
 * BrandOptionRow whose click sends OnBrandSelected through intentExecutor. No selection is kept
 * here: a row looks selected only when its Brand reports isSelected, so the highlighted brand
 * changes only after new state arrives.
 */
package deviceupgrade.brand

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import brand.Brand
import eu.telmetix.shop.R
import app.label.TextLabel
import app.label.TypographyStyle
import org.bouncycastle.jcajce.provider.asymmetric.b_2
import deviceupgrade.screen.DeviceUpgradeAction
import screen.DeviceUpgradeState
import app.ui.card2.SelectableStatusButton
import app.selection.SelectionState
import app.theme12.ComponentDimensDefaults

@Composable
fun BrandSelectionBody(
    state: DeviceUpgradeState.Step.BrandSelection,
    intentExecutor: (DeviceUpgradeAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The body text and its spacer appear only when state.isNew is false; for a new state the
        // screen starts at the title.
        if (!state.isNew) {
            TextLabel(
                text = stringResource(R.string.device_upgrade_brand_selection_body),
                style = TypographyStyle.BodyStyle
            )
            Spacer(
                modifier = Modifier.height(
                    ComponentDimensDefaults.current.dimensionTokenM
                )
            )
        }
        TextLabel(
            text = stringResource(R.string.device_upgrade_brand_selection_title),
            style = TypographyStyle.H5Style
        )
        b_2.b(ComponentDimensDefaults.current, Modifier)
        // Overscroll effects are disabled for the brand grid
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                // contentType comes from ItemIndexCallback, which returns null for every index, so
                // all tiles share one content type. It still reads brands[index], so count must
                // match the list size.
                items(
                    count = state.brands.size,
                    contentType = ItemIndexCallback(state.brands),
                    itemContent = ListItemContent(state.brands, intentExecutor)
                )
            }
        }
    }
}

@Composable
fun BrandOptionRow(
    brand: Brand,
    onSelected: () -> Unit,
) {
    // The button gets SELECTED or NOT_SELECTED from brand.isSelected(). A click only calls
    // onSelected and changes no local state.
    SelectableStatusButton(
        state = if (brand.isSelected()) SelectionState.SELECTED else SelectionState.NOT_SELECTED,
        onClick = { onSelected() },
        modifier = Modifier.fillMaxWidth(1f),
        label = {
            TextLabel(
                text = brand.name,
                style = TypographyStyle.BodyStyle
            )
        }
    )
}
