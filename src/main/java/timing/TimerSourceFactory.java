package timing;

import di.ValueProvider;

/**
 * Builds {@link TimerSource} for the container from the inputs it is given.
 */
public final class TimerSourceFactory implements ValueProvider<TimerSource> {
    public TimerSourceFactory() {
    }

    @Override
    public TimerSource get() {
        return new TimerSource();
    }

    public static final class InstanceHolder {
        public static final TimerSourceFactory INSTANCE = new TimerSourceFactory();
    }
}
