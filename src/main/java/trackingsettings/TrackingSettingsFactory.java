package trackingsettings;

import productviews.ProductViewTrackerFactory;
import provider.InstanceProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class TrackingSettingsFactory {
    public final InstanceProvider analyticsProvider;
    public final ProductViewTrackerFactory productViewTrackerFactory;

    public TrackingSettingsFactory(InstanceProvider analyticsProvider, ProductViewTrackerFactory productViewTrackerFactory) {
        this.analyticsProvider = analyticsProvider;
        this.productViewTrackerFactory = productViewTrackerFactory;
    }
}
