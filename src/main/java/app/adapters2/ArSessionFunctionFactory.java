/*
 * Supplies three stateless functions selected by branch: a filter over AR session actions, a
 * device-upgrade state step to the condition screen, and a factory for a bus loader view.
 */
package app.adapters2;

import android.content.Context;

import app.deviceupgrade.DeviceUpgradeContent;
import app.deviceupgrade.DeviceUpgradeState;
import deviceupgrade.screen.DeviceUpgradeStep;
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionFunctionFactory implements oj1.l_2 {
    public final int branch;

    public ArSessionFunctionFactory(int i) {
        this.branch = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                ARSessionAction it = (ARSessionAction) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns true for every action except ScreenSizeClicked, so used as a filter it
                // drops only screen-size clicks.
                return Boolean.valueOf(!(it instanceof ARSessionAction.ScreenSizeClicked));
            }
            case 1: {
                DeviceUpgradeState it2 = (DeviceUpgradeState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The new content is a Step for CONDITION; the state passed in is given to
                // DeviceUpgradeState.copy as the source.
                return DeviceUpgradeState.copy(it2, null, new DeviceUpgradeContent.Step(DeviceUpgradeStep.CONDITION), 0, 5);
            }
            default: {
                Context it3 = (Context) obj;
                Intrinsics.checkNotNullParameter(it3, "context");
                // Any branch other than 0 or 1 lands here, so a mistyped branch yields a view
                // instead of a Boolean or a state.
                return new BusLoaderAtom(it3, null, 6);
            }
        }
    }
}
