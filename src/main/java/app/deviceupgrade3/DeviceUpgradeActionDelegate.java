/*
 * Wraps a no-argument function: invoking it runs the wrapped action, ignores its result and
 * returns Unit.
 */
package app.deviceupgrade3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceUpgradeActionDelegate implements Function0 {
    public final Function0 action;

    public DeviceUpgradeActionDelegate(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
