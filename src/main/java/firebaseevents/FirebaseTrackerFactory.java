package firebaseevents;

import analyticsconfig.AnalyticsConfigFactory;
import provider.InstanceProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FirebaseTrackerFactory {
    public final InstanceProvider analyticsProvider;
    public final AnalyticsConfigFactory analyticsConfigFactory;
    public final int kind;

    public FirebaseTrackerFactory(InstanceProvider analyticsProvider, AnalyticsConfigFactory analyticsConfigFactory, int kind) {
        this.analyticsProvider = analyticsProvider;
        this.analyticsConfigFactory = analyticsConfigFactory;
        this.kind = kind;
    }
}
