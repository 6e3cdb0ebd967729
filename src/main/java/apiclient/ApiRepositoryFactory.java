/*
 * Builds a new ProductViewTracker on each get call, using a logger taken from the wrapped
 * FacebookAnalyticsFactory.
 */
package apiclient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory {
    public final Provider<AnalyticsLogger> factory;

    public ApiRepositoryFactory(FacebookAnalyticsFactory factory) {
        // The raw double cast is unchecked, so a wrong object type from the factory only fails at
        // the AnalyticsLogger assignment in get.
        this.factory = (Provider<AnalyticsLogger>) (Provider) factory;
    }

    @Override
    public final Object get() {
        AnalyticsLogger logger = this.factory.get();
        return new ProductViewTracker(logger);
    }
}
