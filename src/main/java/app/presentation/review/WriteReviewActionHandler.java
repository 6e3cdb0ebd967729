/*
 * Forwards each write-review event to the fragment's view model through handleEvent and returns
 * Unit, giving the fragment's event source a Function1 callback. handleReview follows the same
 * path as a method with no result.
 */
package app.presentation.review;

import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewEvent;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class WriteReviewActionHandler implements Function1 {

    public final WriteReviewFragment fragment;

    public WriteReviewActionHandler(WriteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a WriteReviewEvent fails this cast with ClassCastException
        // before the view model is reached.
        WriteReviewEvent event = (WriteReviewEvent) obj;
        WriteReviewFragment writeReviewFragment = fragment;
        KProperty<Object>[] properties = WriteReviewFragment.delegatedProperties;
        // getViewModel is called on every event, so each one goes to whatever view model the
        // fragment returns at that moment.
        writeReviewFragment.getViewModel().handleEvent(event);
        return Unit.INSTANCE;
    }

    /** The same as invoke, under the name the web view client hands its events by. */
    public final void handleReview(WriteReviewEvent event) {
        invoke(event);
    }
}
