/*
 * Stateless observable flag provider; since it has no fields, the holder's single shared instance
 * is enough.
 */
package flags;

import app.common2.ObservableFlag;
import di.ValueProvider;

/**
 * Builds a new observable flag on each get().
 */
public final class ObservableFlagFactory implements ValueProvider<ObservableFlag> {
    public ObservableFlagFactory() {
    }

    @Override
    public ObservableFlag get() {
        // Nothing is cached, so two calls give distinct flags.
        return new ObservableFlag();
    }

    public static final class InstanceHolder {
        public static final ObservableFlagFactory INSTANCE = new ObservableFlagFactory();
    }
}
