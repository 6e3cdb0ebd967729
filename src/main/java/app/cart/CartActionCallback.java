/*
 * Wraps three zero-argument actions in one Function0 and picks one by variant. Variant 0 sends
 * CartEvent.OnLoginButtonClicked to a Function1 target and variant 1 sends ScreenEvent.Dismissed;
 * both return Unit. Any other variant reads a ValueState target.
 */
package app.cart;

import app.cart2.CartEvent;

import kotlinbase.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import screenevents.ScreenEvent;

import widgets.StateValue;
import widgets.ValueState;

public final class CartActionCallback implements Function0 {
    public final int variant;
    public final Object target;

    public CartActionCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ((Function1) target).invoke(CartEvent.OnLoginButtonClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) target).invoke(ScreenEvent.Dismissed.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1 reaches this branch, so target must be a ValueState
            // or the cast throws. The result pairs current() with the value of pendingValue, read
            // in that order.
            default:
                {
                    ValueState valueState = (ValueState) target;
                    StateValue current = valueState.current();
                    Object value = valueState.pendingValue.getValue();
                    return new Pair<>(current, value);
                }
        }
    }
}
