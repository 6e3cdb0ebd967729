/*
 * Supplies one of two results chosen by selector. Selector 0 fires the captured node's onClick and
 * reports TRUE. Any other selector builds a FeedbackTextOnlyEffectHandler from the captured
 * fragment, wrapping the fragment in a ThunkSupplier and pairing it with the fragment's snackbar
 * notifier. A new handler is created on each call.
 */
package app.handlers;

import app.checks.NullChecks;
import app.feedback.textonly.FeedbackTextOnlyEffectHandler;
import app.functional.ThunkSupplier;

import kotlin.jvm.functions.Function0;

import eu.telmetix.shop.feedback.ui.screen.bottomsheet.textonly.FeedbackTextOnlyBottomSheetFragment;

import snackbar2.SnackbarDisplay;

public final class FeedbackSnackbarProvider implements Function0 {
    public final int selector;
    public final Object captured;

    public FeedbackSnackbarProvider(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((ClickableNode) this.captured).onClick.invoke();
                // TRUE is returned whatever onClick does, as long as it does not throw.
                return Boolean.TRUE;
            default:
                FeedbackTextOnlyBottomSheetFragment feedbackTextOnlyBottomSheetFragment = (FeedbackTextOnlyBottomSheetFragment) this.captured;
                SnackbarDisplay snackbarDisplay = feedbackTextOnlyBottomSheetFragment.snackbarNotifier;
                if (snackbarDisplay != null) {
                    return new FeedbackTextOnlyEffectHandler(new ThunkSupplier(2, feedbackTextOnlyBottomSheetFragment), snackbarDisplay);
                }
                // A notifier not yet set is reported by name; if that call returns, throw null
                // raises NullPointerException, so this branch never yields a value.
                NullChecks.throwUninitialized("snackbarNotifier");
                throw null;
        }
    }
}
