/*
 * A value provider whose get() builds a new TrackingParams on every call and caches none;
 * InstanceHolder keeps one shared factory.
 */
package trackingparams;

import tracking.TrackingParams;
import di.ValueProvider;

/**
 * Builds a new tracking params on each get().
 */
public final class TrackingParamsFactory implements ValueProvider<TrackingParams> {
    public TrackingParamsFactory() {
    }

    @Override
    public TrackingParams get() {
        return new TrackingParams();
    }

    public static final class InstanceHolder {
        /**
         * Created when the holder class is first loaded, so on first use.
         */
        public static final TrackingParamsFactory INSTANCE = new TrackingParamsFactory();
    }
}
