/*
 * Turns a parameterless f() call into one fixed event sent to target.j. Kind 0 sends
 * HomeIntent.OnPromotionalQuareZoButtonClick, any other kind sends PickUpOrderAction.BackPressed,
 * and both return Unit.INSTANCE.
 */
package app.home2;

import app.instore.visit.PickUpOrderAction;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class ActionDispatcher implements oj1.a_2 {
    /**
     * Only 0 is singled out, so 1, 2 or -5 all send BackPressed.
     */
    public final int kind;
    public final oj1.l_2 target;

    public ActionDispatcher(int n2, oj1.l_2 function1) {
        this.kind = n2;
        this.target = function1;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                this.target.j(PickUpOrderAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.target.j(HomeIntent.OnPromotionalQuareZoButtonClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
