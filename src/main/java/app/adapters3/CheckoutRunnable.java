/*
 * Wraps one target for two callbacks: accept forwards each item to a change handler, while run
 * tells the checkout presenter's interactor to answer its prompt with ASK_LATER; the target's
 * actual type decides which call can succeed.
 */
package app.adapters3;

import app.presentation.mapping.ChangeHandler;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.checkout.CheckoutPrompt;

public final class CheckoutRunnable implements di1.a_2, io.reactivex.rxjava3.functions.Consumer {
    public final /* synthetic */ Object target;

    public /* synthetic */ CheckoutRunnable(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ((ChangeHandler) this.target).j(obj);
    }

    @Override
    public final void run() {
        ((CheckoutPresenter) this.target).interactor.answer(CheckoutPrompt.Answer.ASK_LATER);
    }
}
