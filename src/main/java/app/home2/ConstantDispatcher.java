/*
 * Sends one fixed event to target.j on each f() call and returns Unit.INSTANCE. Kind 0 confirms
 * the allow-notifications prompt on the home screen, kind 1 reports PermissionResult.Granted, and
 * any other kind sends PickUpOrderAction.ContinueTapped.
 */
package app.home2;

import app.instore.visit.PickUpOrderAction;
import app.permission.PermissionResult;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class ConstantDispatcher implements oj1.a_2 {
    /**
     * Values other than 0 and 1, negatives included, all send ContinueTapped.
     */
    public final int kind;
    public final oj1.l_2 target;

    public ConstantDispatcher(int n2, oj1.l_2 function1) {
        this.kind = n2;
        this.target = function1;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                this.target.j(PickUpOrderAction.ContinueTapped.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.j(PermissionResult.Granted.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.target.j(HomeIntent.OnAllowNotificationsConfirm.INSTANCE);
        return Unit.INSTANCE;
    }
}
