/*
 * A Function1 selected by kind. Kind 0 rounds a PixelPoint and packs it into a PackedIntPoint, and
 * kind 1 tests whether a cancel state is Confirmed or Initial. Any other kind ignores its layout
 * scope argument and returns Unit.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.layout.util.PackedIntPoint;
import app.orders.cancel.CancelOrderContract;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;

public final class PointPackingMapper implements Function1 {
    public final int kind;

    public PointPackingMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = 0;
        if (i == 0) {
            PixelPoint pixelPoint = (PixelPoint) obj;
            // Each coordinate is rounded and clamped at 0, so negatives never reach the packed
            // value.
            int round = Math.round(pixelPoint.x);
            if (round < 0) {
                round = 0;
            }
            int round2 = Math.round(pixelPoint.y);
            if (round2 >= 0) {
                i2 = round2;
            }
            // x goes to the high 32 bits and y to the low 32. Example: (12.6, -3.2) rounds to 13
            // and -3, y clamps to 0, and the result is (13L << 32) | 0, which LongToPointMapper
            // reads back as (13, 0).
            return new PackedIntPoint((i2 & 4294967295L) | (((long) round) << 32));
        } else if (i == 1) {
            CancelOrderContract.CancelState cancelState = (CancelOrderContract.CancelState) obj;
            KProperty<Object>[] kPropertyArr = CheckoutFragment.$$delegatedProperties;
            // True for Confirmed or Initial, false for any other cancel state.
            return Boolean.valueOf((cancelState instanceof CancelOrderContract.CancelState.Confirmed) || (cancelState instanceof CancelOrderContract.CancelState.Initial));
        } else {
            androidx.compose.ui.layout.w_2.a_2 scope = (androidx.compose.ui.layout.w_2.a_2) obj;
            return Unit.INSTANCE;
        }
    }
}
