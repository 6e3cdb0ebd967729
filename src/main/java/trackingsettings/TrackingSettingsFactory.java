package trackingsettings;

import productviews.ProductViewTrackerFactory;
import provider.InstanceProvider;

/**
 * Holds the analytics provider and the product view tracker factory that the container wires into
 * it.
 */
public final class TrackingSettingsFactory {
    public final InstanceProvider analyticsProvider;
    public final ProductViewTrackerFactory productViewTrackerFactory;

    public TrackingSettingsFactory(InstanceProvider analyticsProvider, ProductViewTrackerFactory productViewTrackerFactory) {
        this.analyticsProvider = analyticsProvider;
        this.productViewTrackerFactory = productViewTrackerFactory;
    }
}
