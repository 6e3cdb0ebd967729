/*
 * Supplies a new AnalyticsEventSource on each get(); the holder's single instance can be shared
 * because the factory keeps no state.
 */
package analyticsevents;

import di.ValueProvider;

/**
 * Builds a new analytics event source on each get().
 */
public final class AnalyticsEventSourceFactory implements ValueProvider<AnalyticsEventSource> {
    public AnalyticsEventSourceFactory() {
    }

    @Override
    public AnalyticsEventSource get() {
        return new AnalyticsEventSource();
    }

    public static final class InstanceHolder {
        public static final AnalyticsEventSourceFactory INSTANCE = new AnalyticsEventSourceFactory();
    }
}
