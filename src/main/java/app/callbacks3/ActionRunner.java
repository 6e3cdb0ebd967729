/*
 * A Function0 that performs one deferred side effect chosen by kind, using the captured target and
 * second values. Kind 0 sends the second value through a Sender. Kind 1 wraps a radio-option id in
 * an order-status click action for a handler. Any other kind checks a Toggleable and then
 * dispatches a feedback dismiss intent. Every branch returns Unit.
 */
package app.callbacks3;

import kotlin.Unit;
import app.feedback.FeedbackIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.orderstatus.OrderStatusAction;
import app.waiters.Sender;
import app.widget.Toggleable;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object second;
    public final Object target;

    public ActionRunner(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 passes second to the sender unchanged.
            case 0:
                ((Sender) obj2).send(obj);
                return Unit.INSTANCE;
            case 1: {
                Function1 handleAction = (Function1) obj2;
                String optionId = (String) obj;
                handleAction.invoke(new OrderStatusAction.OnOrderStatusRadioButtonClicked(optionId));
                return Unit.INSTANCE;
            }
            default: {
                Toggleable this_showSnackbar = (Toggleable) obj2;
                Function1 actionDispatcher = (Function1) obj;
                // The toggle is checked before Dismiss is dispatched, so a handler reacting to
                // Dismiss already sees it checked.
                this_showSnackbar.setChecked(true);
                actionDispatcher.invoke(FeedbackIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
