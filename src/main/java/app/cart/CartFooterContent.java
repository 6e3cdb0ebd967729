/*
 * Draws CartScreens.CartActionButtons with the captured empty and error flags and three actions
 * each time it is invoked with a Composer. The constructor's changed argument is not stored;
 * invoke always passes ComposeUtils.updateChangedFlags(1).
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class CartFooterContent implements Function2 {
    public final boolean $isCartEmpty;
    public final boolean $isCartError;
    /**
     * These are passed to CartActionButtons in the order onRetry, onCheckout, onSearch.
     */
    public final Function0 $onRetry;
    public final Function0 $onCheckout;
    public final Function0 $onSearch;

    public CartFooterContent(boolean isCartEmpty, boolean isCartError, Function0 onRetry, Function0 onCheckout, Function0 onSearch, int changed) {
        this.$isCartEmpty = isCartEmpty;
        this.$isCartError = isCartError;
        this.$onRetry = onRetry;
        this.$onCheckout = onCheckout;
        this.$onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ComposeUtils.updateChangedFlags(1);
        CartScreens.CartActionButtons(this.$isCartEmpty, this.$isCartError, this.$onRetry, this.$onCheckout, this.$onSearch, composer, changed);
        return Unit.INSTANCE;
    }
}
