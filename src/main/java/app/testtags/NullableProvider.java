/*
 * Supplier with two bodies: kind 0 returns DeeplinkViewModel.INSTANCE, and any other kind returns
 * Unit.INSTANCE.
 */
package app.testtags;
import kotlin.Unit;

/** Lambda captured in app/testtags (kind: 0–1 lambdas). */
public final class NullableProvider implements oj1.a_2 {
    public final int kind;

    public NullableProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0: return DeeplinkViewModel.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }

}
