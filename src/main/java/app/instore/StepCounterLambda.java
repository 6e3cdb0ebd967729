/*
 * Two state steps share one class by type: 0 sets an InStoreState's store hours to NoStore, and
 * any other value moves a DeviceUpgradeState to the next step index.
 */
package app.instore;

import app.storehours.StoreHoursState;
import deviceupgrade.screen.DeviceUpgradeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StepCounterLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;

    public StepCounterLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        switch (type) {
            case 0: {
                InStoreState oldState = (InStoreState) it;
                Intrinsics.checkNotNullParameter(oldState, "it");
                // Mask 495 replaces only store hours.
                return InStoreState.copy(oldState, null, false, false, StoreHoursState.Content.NoStore.INSTANCE,
                        null, null, null, null, 495);
            }
            default: {
                DeviceUpgradeState oldState = (DeviceUpgradeState) it;
                Intrinsics.checkNotNullParameter(oldState, "it");

                // Mask 3 replaces only the index, so step 2 becomes 3; this code checks no upper
                // bound.
                DeviceUpgradeState newState = DeviceUpgradeState.copy(oldState, null, null, oldState.stepIndex + 1, 3);

                return newState;
            }
        }
    }
}
