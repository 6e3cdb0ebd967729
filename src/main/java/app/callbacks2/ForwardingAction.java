/*
 * No-argument callback that tells the given listener the cart web view has finished loading,
 * sending the shared CartEvent.WebViewFinishedLoading singleton each time it runs.
 */
package app.callbacks2;

import app.cart2.CartEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForwardingAction implements Function0 {
    public final Function1 listener;

    public ForwardingAction(Function1 function1) {
        this.listener = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.listener.invoke(CartEvent.WebViewFinishedLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
