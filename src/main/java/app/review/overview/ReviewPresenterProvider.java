/*
 * Builds a new ReviewOverviewMapper on every get from a ReviewRatingHolder and a DateFormatter,
 * each taken from its own provider at that call.
 */
package app.review.overview;

import app.datetime.DateFormatter;
import app.factory6.ProviderSwitch;
import app.locale.factory.ContextLocaleFactory;
import provider.InstanceProvider;
import provider.Provider;
import reviewrating.state.ReviewRatingHolder;

public final class ReviewPresenterProvider implements InstanceProvider {

    public final ProviderSwitch reviewRatingFactory;
    public final Provider<DateFormatter> dateFormatterFactory;

    public ReviewPresenterProvider(ProviderSwitch factory, ContextLocaleFactory format) {
        this.reviewRatingFactory = factory;
        this.dateFormatterFactory = format;
    }

    @Override
    public Object get() {
        // The switch provider's result is cast, so anything other than a ReviewRatingHolder throws
        // ClassCastException. The date formatter is requested only after that cast succeeds.
        ReviewRatingHolder reviewRatingHolder = (ReviewRatingHolder) reviewRatingFactory.get();
        DateFormatter dateFormatter = dateFormatterFactory.get();
        return new ReviewOverviewMapper(reviewRatingHolder, dateFormatter);
    }
}
