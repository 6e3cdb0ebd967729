/*
 * A zero-argument callback that sends BackIconClicked to the stored action callback and returns
 * Unit each time f runs.
 */
package app.pickuporder2;

import app.events.ScreenEvent;
import oj1.l_2;
import kotlin.Unit;

public final class PickUpOrderClickAction implements oj1.a_2 {
    @Override
    public final Object f() {
        onAction.j(ScreenEvent.BackIconClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public PickUpOrderClickAction(l_2 onAction) { this.onAction=onAction; }

    public final l_2 onAction;
}
