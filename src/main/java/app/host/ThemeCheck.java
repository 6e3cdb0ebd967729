/*
 * One-argument function with no held target, switched on kind: kind 0 tests bits of a Resources
 * object's configuration uiMode, kind 1 returns a copy of a CheckoutViewState whose screen state
 * is Content, and other kinds ignore the argument and return Unit.
 */
package app.host;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import app.presentation.mapping.CheckoutViewState;

import kotlin.Unit;

public final class ThemeCheck implements Function1 {
    public final int kind;

    public ThemeCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Resources resources = (Resources) arg;
                // The mask 48 keeps only bits 16 and 32; e.g. uiMode 33 masks to 32 and gives
                // true, while uiMode 17 masks to 16 and gives false.
                return (resources.getConfiguration().uiMode & 48) == 32;
            case 1:
                return CheckoutViewState.copy((CheckoutViewState) arg, eu.telmetix.shop.presentation.checkout.CheckoutContract.ScreenState.Content, null, null, false, 245);
            default:
                return Unit.INSTANCE;
        }
    }
}
