package apiclient;

/**
 * Produces a new ProductViewTracker on each get, using the logger from the wrapped factory.
 */
public final class ApiRepositoryFactory implements qs.b_2 {
    public final qs.d_2<AnalyticsLogger> factory;

    public ApiRepositoryFactory(FacebookAnalyticsFactory factory) {
        // Unchecked cast; get must return an AnalyticsLogger or the assignment in get fails.
        this.factory = (qs.d_2<AnalyticsLogger>) (qs.d_2) factory;
    }

    @Override
    public final Object get() {
        AnalyticsLogger logger = this.factory.get();
        return new ProductViewTracker(logger);
    }
}
