package timing;

import di.ValueProvider;

/**
 * Builds a new timer source on each get().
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
