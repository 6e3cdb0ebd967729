package firebaseevents;

import analyticsconfig.AnalyticsConfigFactory;
import provider.InstanceProvider;

/**
 * Holds the analytics provider and the analytics config factory that the container wires into it.
 * The kind says which of the container's bindings it stands for.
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
