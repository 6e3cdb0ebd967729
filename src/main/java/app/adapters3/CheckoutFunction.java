/*
 * Holds a target whose meaning depends on kind: for kind 0 it is a header value placed into a copy
 * of each incoming checkout state, and otherwise it is another function that receives every string
 * wrapped as a form text-changed intent.
 */
package app.adapters3;

import app.auth.HeaderValue;
import eu.telmetix.shop.presentation.checkout.CheckoutState;
import forms.FormIntent;
import kotlin.Unit;

public final class CheckoutFunction implements oj1.l_2 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ CheckoutFunction(int function1, Object obj) {
        this.kind = function1;
        this.target = obj;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                return CheckoutState.copy((CheckoutState) obj, null, null, (HeaderValue) this.target, false, 222);
            default:
                ((oj1.l_2) this.target).j(new FormIntent.TextChanged((String) obj));
                return Unit.INSTANCE;
        }
    }
}
