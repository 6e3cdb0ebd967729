/*
 * Click handler whose kind selects the event sent to the stored callback. Kind 0 sends
 * ConfirmationViewEvent.BackIconClicked, and any other kind sends BelneZaAction.Close.
 */
package productpage;

import app.visit3.ConfirmationViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NavigateAction implements Function0<Unit> {
	public final int kind;
	/**
	 * A raw Function1, since it receives events of two different types depending on kind.
	 */
	public final Function1 callbacks;

    public NavigateAction(int kind, Function1 callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public Unit invoke() {
		switch (kind) {
		case 0:
	        this.callbacks.invoke(ConfirmationViewEvent.BackIconClicked.INSTANCE);
			return Unit.INSTANCE;
		default:
			this.callbacks.invoke(app.belneza.BelneZaAction.Close.INSTANCE);
			return Unit.INSTANCE;
		}
    }
}
