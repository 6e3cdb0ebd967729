/*
 * Screen-state update that swaps the content for a brand selection step built from the captured
 * brand list and multiSelect flag, with its last flag false.
 */
package deviceupgrade.presentation;

import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.BrandSelectContent;
import deviceupgrade.screen.DeviceUpgradeStep;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BrandSelectLambda implements oj1.l_2 {
    public final ArrayList brands;
    public final boolean multiSelect;

    public BrandSelectLambda(ArrayList arrayList, boolean multiSelect) {
        this.brands = arrayList;
        this.multiSelect = multiSelect;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 5 is binary 101, so the first and third state fields keep their current values and
        // only the content, the second, is replaced.
        return DeviceUpgradeScreenState.copy$default(it, null, new BrandSelectContent(DeviceUpgradeStep.BRAND, this.brands, this.multiSelect, false), 0, 5);
    }
}
