package featurelabels;

import delegation.DelegatingProvider;

/**
 * Holds the lazy holder that the container wires into it.
 */
public final class LabelFactory {
    public final DelegatingProvider lazyHolder;

    public LabelFactory(DelegatingProvider lazyHolder) {
        this.lazyHolder = lazyHolder;
    }
}
