/*
 * Wraps a no-argument function so that calling it runs that action, drops the action's result and
 * returns Unit.
 */
package app.deviceupgrade3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceUpgradeDismissAction implements Function0 {
    public final Function0 action;

    public DeviceUpgradeDismissAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
