/*
 * Converts a value passed to j into an event for target.j. Kind 0 wraps a Boolean in
 * HomeIntent.OnPromotionalQuareZoSwitchCheckedChange; any other kind wraps an order id String in
 * PickUpOrderAction.OrderItemClicked.
 */
package app.home2;

import app.instore.visit.PickUpOrderAction;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueEventMapper implements oj1.l_2 {
    public final int kind;
    public final oj1.l_2 target;

    public ValueEventMapper(int n2, oj1.l_2 function1) {
        this.kind = n2;
        this.target = function1;
    }

    @Override
    public final Object j(Object object) {
        switch (this.kind) {
            default: {
                String orderId = (String)object;
                // A null orderId throws before any action is sent.
                Intrinsics.checkNotNullParameter(orderId, "orderId");
                PickUpOrderAction.OrderItemClicked action = new PickUpOrderAction.OrderItemClicked(orderId);
                this.target.j(action);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Unboxing a null Boolean throws NullPointerException, so callers must pass true or false.
        boolean bl = (Boolean)object;
        HomeIntent.OnPromotionalQuareZoSwitchCheckedChange intent = new HomeIntent.OnPromotionalQuareZoSwitchCheckedChange(bl);
        this.target.j(intent);
        return Unit.INSTANCE;
    }
}
