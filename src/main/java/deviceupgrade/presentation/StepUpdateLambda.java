/*
 * Screen-state update that keeps the current brand selection step and its multiSelect setting but
 * swaps in a new item list and sets the last flag to true.
 */
package deviceupgrade.presentation;

import deviceupgrade.screen.DeviceUpgradeScreenContent;
import deviceupgrade.screen.DeviceUpgradeScreenContent.StepContent.BrandSelectContent;
import deviceupgrade.screen.DeviceUpgradeScreenState;
import deviceupgrade.screen.DeviceUpgradeStep;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StepUpdateLambda implements oj1.l_2 {
    public final DeviceUpgradeScreenContent state;
    public final ArrayList items;

    public StepUpdateLambda(DeviceUpgradeScreenContent deviceUpgradeScreenContent, ArrayList arrayList) {
        this.state = deviceUpgradeScreenContent;
        this.items = arrayList;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        DeviceUpgradeScreenState it = (DeviceUpgradeScreenState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The captured content must be a BrandSelectContent; any other content type makes this
        // cast throw ClassCastException.
        BrandSelectContent brandSelectContent = (BrandSelectContent) this.state;
        DeviceUpgradeStep step = brandSelectContent.step;
        boolean multiSelect = brandSelectContent.multiSelect;
        Intrinsics.checkNotNullParameter(step, "step");
        // Unlike BrandSelectLambda, which passes false, this passes true as the last flag; mask 5
        // replaces only the state's content.
        return DeviceUpgradeScreenState.copy$default(it, null, new BrandSelectContent(step, this.items, multiSelect, true), 0, 5);
    }
}
