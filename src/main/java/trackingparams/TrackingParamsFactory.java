package trackingparams;

import tracking.TrackingParams;
import di.ValueProvider;

/**
 * Builds {@link TrackingParams} for the container from the inputs it is given.
 */
public final class TrackingParamsFactory implements ValueProvider<TrackingParams> {
    public TrackingParamsFactory() {
    }

    @Override
    public TrackingParams get() {
        return new TrackingParams();
    }

    public static final class InstanceHolder {
        public static final TrackingParamsFactory INSTANCE = new TrackingParamsFactory();
    }
}
