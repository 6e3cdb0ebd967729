/*
 * Supplies a value chosen by kind. Kind 0 returns SingletonValue.INSTANCE, and any other kind
 * reads Constants.primaryValues each time f runs.
 */
package app.lazy.supplier;

import app.constants.Constants;

public final class SingletonSupplier implements oj1.a_2 {
    public final int kind;

    public SingletonSupplier(int i) {
        this.kind = i;
    }


    @Override
    public final Object f() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = SingletonValue.INSTANCE;
                break;
            default:
                obj = Constants.primaryValues;
        }
        return obj;
    }
}
