/*
 * On every click, whichever view is clicked, offers the NoOp validator event to the stored Waiter.
 */
package app.postalcode2;

import android.view.View;

import app.waiters.Waiter;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

public final class ValidatorClickListener implements View.OnClickListener {
    public final Waiter presenter;

    public ValidatorClickListener(Waiter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View it) {
        this.presenter.offerValue(PostalCodeValidatorView.Event.NoOp.INSTANCE);
    }
}
