package app.search.filter;

import provider.InstanceProvider;

/**
 * Stateless provider; every get call returns a new SearchResultViewModel.
 */
public final class StateFactory implements InstanceProvider {

    @Override
    public final Object get() {
        return new SearchResultViewModel();
    }

    /**
     * Shared instance, since the factory holds no state.
     */
    public static final class InstanceHolder {
        public static final StateFactory INSTANCE = new StateFactory();
    }
}
