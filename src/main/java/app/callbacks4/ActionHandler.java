/*
 * Adapts three kinds of input into callbacks, chosen by the kind value given at construction. A
 * photo intent goes to the photo screen's view model, a checkout retry becomes a checkout MVI
 * retry intent, and review-summary actions become events on the delegate's event stream. Each
 * branch casts the target without checking, so the target's type must match kind, and every branch
 * returns Unit.
 */
package app.callbacks4;

import androidx.lifecycle.ViewModelKt;

import checkoutmvi.CheckoutMviIntent;

import coroutines.CoroutineBuilders;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.augmentedreality.photo.ArPhotoViewModel;
import eu.telmetix.shop.augmentedreality.photo.HandleIntentCoroutine;
import eu.telmetix.shop.augmentedreality.photo.PhotoIntent;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import mvi.IntentDispatcher;

import kotlin.reflect.KProperty;

public final class ActionHandler implements Function1 {
    /**
     * Kind 0 expects an ArPhotoFragment target, 1 a CheckoutMviFragment, and any other value a
     * ReviewSummaryAdapterDelegate; a mismatch shows up as a ClassCastException in invoke.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(int k, Object t) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                ArPhotoFragment fragment = (ArPhotoFragment) target;
                PhotoIntent it = (PhotoIntent) p;
                KProperty<Object>[] properties = ArPhotoFragment.delegates;
                ArPhotoViewModel viewModel = (ArPhotoViewModel) fragment.viewModel.getValue();
                // Throws at once on a null intent, before any coroutine is started.
                Intrinsics.checkNotNull(it);
                // handles the intent on the view model's coroutine scope
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HandleIntentCoroutine(it, viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                IntentDispatcher dispatcher = (CheckoutMviFragment) target;
                CheckoutIntent.Retry retry = (CheckoutIntent.Retry) p;
                KProperty<Object>[] properties = CheckoutMviFragment.bindingProperties;
                // The incoming Retry value only acts as a trigger; the intent dispatched is always
                // the singleton CheckoutMviIntent.Retry.
                dispatcher.dispatchIntent(CheckoutMviIntent.Retry.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ReviewSummaryAdapterDelegate delegate = (ReviewSummaryAdapterDelegate) target;
                ReviewInfoView.Action action = (ReviewInfoView.Action) p;
                // Write-review clicks and review-info clicks each map to their matching singleton
                // event; any other action subtype throws NoWhenBranchMatchedException rather than
                // being ignored.
                if (action instanceof ReviewInfoView.Action.WriteReviewButtonClicked) {
                    delegate.events.onNext(ReviewSummaryAdapterDelegate.ReviewSummaryEvent.WriteReviewClicked.INSTANCE);
                    return Unit.INSTANCE;
                } else if (!(action instanceof ReviewInfoView.Action.ReviewInfoClicked)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    delegate.events.onNext(ReviewSummaryAdapterDelegate.ReviewSummaryEvent.ReviewInfoClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
