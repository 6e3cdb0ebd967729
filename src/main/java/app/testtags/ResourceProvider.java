/*
 * Supplier with two bodies: kind 0 returns CommodityType.INSTANCE, and any other kind returns
 * Defaults.height as read at call time.
 */
package app.testtags;

import app.clock.Defaults;

/** Lambda captured in app/testtags (kind: 0–1 lambdas). */
public final class ResourceProvider implements oj1.a_2 {
    public final int kind;

    public ResourceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0: return CommodityType.INSTANCE;
            default: return Defaults.height;
        }
    }

}
