/*
 * Two resets share one class by type: 0 clears the dialog of an InStoreState, and any other value
 * moves a DeviceUpgradeState back to the product-specification step.
 */
package app.instore;

import deviceupgrade.screen.DeviceUpgradeState;
import deviceupgrade.screen.DeviceUpgradeStep;
import deviceupgrade.screen.StepState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetStateLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;

    public ResetStateLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        switch (type) {
            case 0: {
                InStoreState oldState = (InStoreState) it;
                Intrinsics.checkNotNullParameter(oldState, "it");
                // With mask 255 only the dialog position takes the passed null, so every other
                // field is kept.
                return InStoreState.copy(oldState, null, false, false, null, null, null, null, null, 255);
            }
            default: {
                DeviceUpgradeState oldState = (DeviceUpgradeState) it;
                Intrinsics.checkNotNullParameter(oldState, "it");
                // Mask 5 replaces only the step state; the 0 is a placeholder and the step index
                // stays as it was.
                DeviceUpgradeState newState = DeviceUpgradeState.copy(oldState, null,
                        new StepState.Specified(DeviceUpgradeStep.PRODUCT_SPECIFICATION), 0, 5);
                return newState;
            }
        }
    }
}
