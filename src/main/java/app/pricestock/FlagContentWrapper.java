/*
 * Defers a call to stockAvailabilityIfVisible so it can run as a two-argument composable lambda,
 * passing the captured flag and availability state along with the supplied Composer.
 */
package app.pricestock;

import app.compose3.AvailabilityState2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class FlagContentWrapper implements Function2 {
    public final boolean enabled;
    public final AvailabilityState2 source;

    public FlagContentWrapper(boolean p0, AvailabilityState2 p1, int p2) {
        this.enabled = p0;
        source = p1;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // The changed value comes from the constant 1, run through
        // ComposeUtils.updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(1);
        PriceAndStockAvailabilityKt.stockAvailabilityIfVisible(enabled, source, p1, changed);
        return Unit.INSTANCE;
    }
}
