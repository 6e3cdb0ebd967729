/*
 * Supplies the grid's item content: for each index it looks up the brand and shows a
 * BrandOptionRow. The click action is remembered with onSelected and brand as keys, so
 * recompositions reuse the same BrandSelectedAction unless either one changes.
 */
package deviceupgrade.brand

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import brand.Brand
import deviceupgrade.screen.DeviceUpgradeAction

internal class ListItemContent(
    private val brands: List<Brand>,
    private val onSelected: (DeviceUpgradeAction) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val brand = brands[index]
        val action = remember(onSelected, brand) {
            BrandSelectedAction(onSelected, brand)
        }
        BrandOptionRow(
            brand = brand,
            onSelected = action
        )
    }
}
