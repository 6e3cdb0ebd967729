/*
 * Function callbacks keyed by kind that push fixed events into a target's stream. Kinds 0 and 1
 * ignore their Unit argument; kind 0 emits a close intent on the photo fragment's action stream
 * and kind 1 emits an item-clicked event on the review delegate's stream.
 */
package app.callbacks4;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.augmentedreality.photo.PhotoIntent;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate;

import event.Event;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FunctionDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which captured callback body runs
        switch (kind) {
            case 0:
                ArPhotoFragment arPhotoFragment = (ArPhotoFragment) target;
                Unit it = (Unit) obj;
                arPhotoFragment.actions.onNext(PhotoIntent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ReviewSummaryAdapterDelegate reviewSummaryAdapterDelegate = (ReviewSummaryAdapterDelegate) target;
                Unit click = (Unit) obj;
                reviewSummaryAdapterDelegate.events.onNext(ReviewSummaryAdapterDelegate.ReviewSummaryEvent.ItemClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Roles are reversed in this branch: the target holds the Event and the argument
                // is the function that receives it, so obj must be a Function1.
                Event event = (Event) target;
                ((Function1) obj).invoke(event);
                return Unit.INSTANCE;
        }
    }
}
