/*
 * Adapts the additional-products label to a two-argument composable function: invoking it with a
 * Composer and an Integer renders PickupOrderSection.AdditionalProductsLabel for the stored count.
 */
package app.pickup.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class IntComposableLambda implements Function2 {

    public final int count;

    public IntComposableLambda(int i, int i2) {
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast; its value is not used, and the flags passed on come
        // from ComposeUtils.changedFlags(1).
        PickupOrderSection.AdditionalProductsLabel(this.count, ComposeUtils.changedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
