package app.checkout.lambdas;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes renderItem with the stored receiver index; the constructor's third int is dropped, so
 * every call passes RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ScreenCallLambda implements oj1.p_2 {
    public final int $$dispatchReceiver;
    public final ConfiguratorBlockItem screen;

    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // The composer comes from the first argument; the second is read only to force its Number
        // cast.
        this.screen.renderItem(this.$$dispatchReceiver, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }

    public ScreenCallLambda(ConfiguratorBlockItem configuratorBlockItem, int n, int n2) {
        this.screen = configuratorBlockItem;
        this.$$dispatchReceiver = n;
    }
}
