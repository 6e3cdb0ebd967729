/*
 * Click handler that forwards ConfirmationViewEvent.ConfirmationButtonClicked to the stored
 * callback. ActionsSection uses it as the fourth handler for DordeLioScreen.
 */
package productpage;

import app.visit3.ConfirmationViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DismissAction implements Function0<Unit> {
    public final Function1<ConfirmationViewEvent, Unit> callbacks;

    public DismissAction(Function1<ConfirmationViewEvent, Unit> callbacks) {
        this.callbacks = callbacks;
    }

	@Override
	public Unit invoke() {
	    this.callbacks.invoke(ConfirmationViewEvent.ConfirmationButtonClicked.INSTANCE);
	    return Unit.INSTANCE;
	}
}
