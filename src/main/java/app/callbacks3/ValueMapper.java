/*
 * A Function1 selected by kind. Kind 0 unpacks a PackedPoint into a PixelPoint, and kind 1 maps a
 * confirmed cancel state to a checkout Refresh intent. Any other kind takes a non-null Throwable
 * and returns Unit.
 */
package app.callbacks3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.layout.util.PackedPoint;
import app.orders.cancel.CancelOrderContract;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            PackedPoint packedPoint = (PackedPoint) obj;
            long j = packedPoint.value;
            // The high 32 bits give x and the low 32 give y, and the int cast restores the sign,
            // so (2L << 32) | 4294967295L gives (2, -1).
            return new PixelPoint((int) (j >> 32), (int) (j & 4294967295L));
        } else if (i == 1) {
            // Only Confirmed is accepted; any other cancel state fails the cast.
            CancelOrderContract.CancelState.Confirmed confirmed = (CancelOrderContract.CancelState.Confirmed) obj;
            KProperty<Object>[] kPropertyArr = CheckoutFragment.$$delegatedProperties;
            return CheckoutIntent.Refresh.INSTANCE;
        } else {
            // A null throwable throws here; otherwise it is dropped and Unit is returned.
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            return Unit.INSTANCE;
        }
    }
}
