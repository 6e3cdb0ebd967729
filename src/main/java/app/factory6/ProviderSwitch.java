/*
 * Instance provider that builds one of two objects from a single upstream Provider, chosen by an
 * int fixed at construction. Each get call reads the upstream provider again and returns a new
 * object.
 */
package app.factory6;

import app.locale3.LocaleFormatter;
import provider.InstanceProvider;
import provider.Provider;
import reviewrating.state.ReviewRatingHolder;
import quincy.product.ReviewsService;

public final class ProviderSwitch implements InstanceProvider {
    public final int switching;

    public final Provider provider;

    public ProviderSwitch(Provider provider, int i) {
        this.switching = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The id picks which dependency this provider builds
        switch (this.switching) {
            // With id 0 the upstream value must be a ReviewsService, which is wrapped in a
            // RepositoryQueryAdapter.
            case 0:
                ReviewsService reviewsService = (ReviewsService) this.provider.get();
                return new RepositoryQueryAdapter(reviewsService);
            // Any other id casts the upstream value to LocaleFormatter and returns a
            // ReviewRatingHolder. A provider of the wrong type fails with ClassCastException.
            default:
                LocaleFormatter localeFormatter = (LocaleFormatter) this.provider.get();
                return new ReviewRatingHolder(localeFormatter);
        }
    }
}
