package flags;

import app.common2.ObservableFlag;
import di.ValueProvider;

/**
 * Builds {@link ObservableFlag} for the container from the inputs it is given.
 */
public final class ObservableFlagFactory implements ValueProvider<ObservableFlag> {
    public ObservableFlagFactory() {
    }

    @Override
    public ObservableFlag get() {
        return new ObservableFlag();
    }

    public static final class InstanceHolder {
        public static final ObservableFlagFactory INSTANCE = new ObservableFlagFactory();
    }
}
