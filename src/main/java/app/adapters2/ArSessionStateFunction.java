/*
 * Supplies two stateless functions selected by branch: a test for whether the AR session view
 * shows a placed television, and a device-upgrade state step to the instructions screen.
 */
package app.adapters2;

import app.deviceupgrade.DeviceUpgradeContent;
import app.deviceupgrade.DeviceUpgradeState;
import deviceupgrade.screen.DeviceUpgradeStep;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionStateFunction implements oj1.l_2 {
    public final int branch;

    public ArSessionStateFunction(int i) {
        this.branch = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                ARSessionViewState it = (ARSessionViewState) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ARSessionFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // instanceof yields false for null content as well as for any other kind of view
                // content.
                return Boolean.valueOf(it.content instanceof ARSessionViewState.ViewContent.TVPlaced);
            }
            default: {
                DeviceUpgradeState it2 = (DeviceUpgradeState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Every branch other than 0 ends here, building a state whose content is a Step
                // for INSTRUCTIONS.
                return DeviceUpgradeState.copy(it2, null, new DeviceUpgradeContent.Step(DeviceUpgradeStep.INSTRUCTIONS), 0, 5);
            }
        }
    }
}
