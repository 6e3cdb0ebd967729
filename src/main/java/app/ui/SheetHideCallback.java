/*
 * Casts its argument to Offset without otherwise using it, then runs the captured action; an
 * argument that is not an Offset throws ClassCastException before the action runs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetHideCallback implements Function1 {
    public final Function0 action;
    public SheetHideCallback(Function0 action) {
        this.action = action;
    }
    @Override
    public Object invoke(Object arg1) {
        app.geometry.Offset offset = (app.geometry.Offset) arg1;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
