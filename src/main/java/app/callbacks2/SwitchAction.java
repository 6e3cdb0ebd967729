/*
 * No-argument callback that sends one fixed singleton event to next, picked by kind. Kind 0
 * reports the cart web page as not available, 1 retries the contract selector, and any other value
 * sends a generic screen retry. Each case returns Unit so the lambda fits Function0.
 */
package app.callbacks2;

import app.cart2.CartEvent;
import app.contract.selector.ContractSelectorAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.screenactions.ScreenAction;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Function1 next;

    public SwitchAction(int i, Function1 function1) {
        this.kind = i;
        this.next = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.next.invoke(CartEvent.WebViewPageNotAvailable.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.next.invoke(ContractSelectorAction.ContractSelectorRetried.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.next.invoke(ScreenAction.Retried.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
