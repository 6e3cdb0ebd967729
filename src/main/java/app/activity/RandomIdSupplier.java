/*
 * Supplies a value chosen by kind: a random int for kind 0, and the default spacing for every
 * other kind.
 */
package app.activity;

import designsystem.SpacingLocals;

public final class RandomIdSupplier implements oj1.a_2 {
    public final int kind;

    public RandomIdSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (kind) {
            // The largest possible result is 2147418111 + 65536 = 2147483647, so the sum never
            // overflows.
            case 0:
                // random value in [0x10000, Integer.MAX_VALUE]
                return tj1.c_2.b.a().nextInt(2147418112) + 65536;

            default:
                return SpacingLocals.defaultSpacing;
        }
    }
}
