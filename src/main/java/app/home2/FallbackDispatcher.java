/*
 * On f(), kind 0 sends HomeIntent.OnAllowNotificationsCancel to target.j, declining the
 * allow-notifications prompt, and any other kind sends PickUpOrderAction.VisitNameTapped; both
 * paths return Unit.INSTANCE.
 */
package app.home2;

import app.instore.visit.PickUpOrderAction;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class FallbackDispatcher implements oj1.a_2 {
    /**
     * Only 0 is singled out; every other value means VisitNameTapped.
     */
    public final int kind;
    public final oj1.l_2 target;

    public FallbackDispatcher(int n2, oj1.l_2 function1) {
        this.kind = n2;
        this.target = function1;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                this.target.j(PickUpOrderAction.VisitNameTapped.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.target.j(HomeIntent.OnAllowNotificationsCancel.INSTANCE);
        return Unit.INSTANCE;
    }
}
