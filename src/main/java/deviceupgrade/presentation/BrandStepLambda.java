/*
 * Screen-state update that marks the brand step as loading by replacing only the content with a
 * BrandLoading for the BRAND step; mask 5 keeps the state's other two fields.
 */
package deviceupgrade.presentation;

import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeScreenContent.BrandLoading;
import deviceupgrade.screen.DeviceUpgradeStep;
import kotlin.jvm.internal.Intrinsics;

public final class BrandStepLambda implements oj1.l_2 {
    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return DeviceUpgradeScreenState.copy$default(it, null, new BrandLoading(DeviceUpgradeStep.BRAND), 0, 5);
    }
}
