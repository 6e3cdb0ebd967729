package analyticsevents;

import di.ValueProvider;

/**
 * Builds {@link AnalyticsEventSource} for the container from the inputs it is given.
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
