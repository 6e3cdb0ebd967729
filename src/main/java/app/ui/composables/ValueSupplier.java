package app.ui.composables;

import defaults.DefaultValue;

/**
 * switchId 0 yields Unit; every other value yields DefaultValue.INSTANCE.
 */
public final class ValueSupplier implements oj1.a_2 {
    public final int switchId;

    public ValueSupplier(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.a_2
    public final Object f() {
        switch (this.switchId) {
            case 0:
                return zi1.b0_2.a;
            default:
                return DefaultValue.INSTANCE;
        }
    }
}
