/*
 * RxJava consumer that hands every emitted value, unchanged and uncast, to the presenter's
 * dispatch method.
 */
package app.review.overview;

import app.energy.insight.ChatDependencies;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ReviewOverlayConsumer implements Consumer {
    public final ChatDependencies presenter;

    public ReviewOverlayConsumer(ChatDependencies presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object user) {
        KProperty<Object>[] properties = ReviewOverviewOverlayFragment.propertyReferences;
        // Dispatch runs on whatever thread the stream delivers on; no scheduling happens here.
        this.presenter.dispatch(user);
    }
}
