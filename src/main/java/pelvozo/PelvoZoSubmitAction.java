/*
 * Forwards the postal code currently typed into the product page entry view to the captured
 * EventForwarder.
 */
package pelvozo;

import app.presentation.compose.EventForwarder;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PelvoZoSubmitAction implements Function0 {
    public final EventForwarder presenter;
    public final PostalCodeCheckProductPageEntryView view;

    public PelvoZoSubmitAction(
            EventForwarder action,
            PostalCodeCheckProductPageEntryView view) {
        this.presenter = action;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        PostalCodeCheckProductPageEntryView view = this.view;
        // The text is read when the action runs, not when it is built, so each submit sends the
        // field's latest contents as a String.
        String code = String.valueOf(view.binding.postalCodeInput.getText());
        presenter.forward(code);
        return Unit.INSTANCE;
    }
}
