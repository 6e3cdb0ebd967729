/*
 * No-argument callback that returns Unit when switchId is 0 and the DefaultValue singleton for any
 * other switchId, negative values included.
 */
package app.ui.composables;

import defaults.DefaultValue;
import kotlin.Unit;

public final class ValueSupplier implements oj1.a_2 {
    public final int switchId;

    public ValueSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.a_2
    public final Object f() {
        switch (this.switchId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return DefaultValue.INSTANCE;
        }
    }
}
