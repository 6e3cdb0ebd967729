package delegation;

import di.ValueProvider;

/**
 * Forward reference in the container: handed out before its delegate exists, and answers get()
 * through that delegate once the container has set it.
 */
public final class DelegatingProvider<T> implements ValueProvider<T> {
    public javax.inject.Provider<T> delegate;

    public DelegatingProvider() {
    }

    /**
     * The module holds no state; the value comes from the given provider.
     */
    public DelegatingProvider(eventbuilder.EventBuilder module, javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
