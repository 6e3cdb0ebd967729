/*
 * Click handler that, when invoked, sends OnBrandSelected with this brand's brandId to the intent
 * executor.
 */
package deviceupgrade.brand

import brand.Brand
import deviceupgrade.screen.DeviceUpgradeAction

internal class BrandSelectedAction(
    private val intentExecutor: (DeviceUpgradeAction) -> Unit,
    private val brand: Brand,
) : () -> Unit {

    override fun invoke() {
        intentExecutor(DeviceUpgradeAction.OnBrandSelected(brandId = brand.brandId))
    }
}
