/*
 * A zero-argument function whose behaviour field a selects. Mode 0 views the target array as a
 * list, mode 1 runs a wrapped function and returns Unit instead of its result, and any other mode
 * triggers the feedback fragment's action.
 */
package aj1;

import app.flow.ListsKt;

import eu.telmetix.shop.feedback.ui.screen.bottomsheet.textonly.FeedbackTextOnlyBottomSheetFragment;
import kotlin.Unit;

public final class p_2 implements oj1.a_2 {
    public final int a;
    public final Object b;

    public p_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // oj1.a_2
    public final Object f() {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            case 0:
                return ListsKt.asList((Object[]) target);
            case 1:
                ((oj1.a_2) target).f();
                return Unit.INSTANCE;
            default:
                ((FeedbackTextOnlyBottomSheetFragment) target).performAction();
                return Unit.INSTANCE;
        }
    }
}
