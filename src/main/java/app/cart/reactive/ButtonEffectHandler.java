/*
 * Runs one of three side effects picked by the constructor's int, with the two Object fields cast
 * to the types that branch needs. Mode 0 opens the stock notification email dialog for a product
 * button and emits a focus event, mode 1 delegates to ReviewsRepository.fetch, and any other value
 * records a review star click and calls the rating callback's onRetry. ConsumerDispatcher calls
 * invoke for each item it receives.
 */
package app.cart.reactive;

import app.analytics.events.MailerEvent;
import app.analytics.events.ReviewsEvent;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;
import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment;
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRating;
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import reviews.ReviewsRepository;

public final class ButtonEffectHandler implements Function1 {
    public final int switching_field;
    /**
     * Its type depends on the mode: ProductActionButton in 0, ReviewsRepository in 1,
     * ReviewRatingViewModel otherwise; a wrong pairing throws ClassCastException on the first
     * invoke.
     */
    public final Object primary;
    public final Object secondary;

    public ButtonEffectHandler(Object primary, Object secondary, int type) {
        this.switching_field = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.switching_field) {
            case 0: {
                ProductActionButton button = (ProductActionButton) this.primary;
                ProductActionButtonPresenter presenter = (ProductActionButtonPresenter) this.secondary;
                StockNotificationEmailDialogFragment dialog = new StockNotificationEmailDialogFragment();
                // The listener is set before show, so the dialog's events reach the button's stock
                // dialog handler from the start.
                dialog.setListener(button.getStockDialogEvents());
                dialog.show(button.getActivity().getSupportFragmentManager(), "STOCK_NOTIFICATION_DIALOG");
                presenter.getCartRepository().emit(new MailerEvent.FocusInput(MailerEvent.InputStatus.FOCUS));
                return Unit.INSTANCE;
            }
            case 1:
                // Only this mode reads the argument, casting it to dj1.f_2.
                return ReviewsRepository.fetch((ReviewsRepository) this.primary, (List) this.secondary, (dj1.f_2) t);
            default: {
                ReviewRatingViewModel viewModel = (ReviewRatingViewModel) this.primary;
                ReviewRating reviewRating = (ReviewRating) this.secondary;
                String rating = reviewRating.getCurrentViewState().getRating();

                // Any throw here, including a non-numeric rating in parseInt or an unset
                // navigator, is caught and logged, so invoke still returns Unit; a rating of "4"
                // emits ClickReviewStarsWithinElement(4).
                try {
                    viewModel.getAnalytics().emit(new ReviewsEvent.ClickReviewStarsWithinElement(Integer.parseInt(rating)));
                    Object navigator = viewModel.navigator;
                    if (navigator != null) {
                        ((ReviewRating.ReviewRatingCallback) navigator).onRetry();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    }
                } catch (Throwable e) {
                    viewModel.getLogger().exception("Exception while handling the review rating click", e, aj1.c0_2.a);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
