/*
 * Screen-state update that shows the product specification step as loading: only the content
 * changes, to a ProductSpecificationLoading for the PRODUCT_SPECIFICATION step, as mask 5 keeps
 * the other two state fields.
 */
package deviceupgrade.presentation;

import deviceupgrade.screen.DeviceUpgradeScreenContent.ProductSpecificationLoading;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeStep;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecificationLambda implements oj1.l_2 {
    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return DeviceUpgradeScreenState.copy$default(it, null, new ProductSpecificationLoading(DeviceUpgradeStep.PRODUCT_SPECIFICATION), 0, 5);
    }
}
