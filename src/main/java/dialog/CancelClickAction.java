/*
 * Click handler that sends a DialogButtonClicked.Positive event carrying the dialog's type to the
 * sink; QuincyDialogContent attaches it to the primary button.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.instore.InStoreEvent;

import kotlin.Unit;

public final class CancelClickAction implements Function0 {
    public final Function1 sink;
    public final QuincyDialogViewState dialog;

    public CancelClickAction(Function1 sink, QuincyDialogViewState dialog) {
        this.sink = sink;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // The dialog type is read at click time, not at construction.
        InStoreEvent.DialogButtonClicked.Positive event = new InStoreEvent.DialogButtonClicked.Positive(this.dialog.getDialogType());
        this.sink.invoke(event);
        return Unit.INSTANCE;
    }
}
