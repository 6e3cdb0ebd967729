package featurelabels;

import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class LabelFactory {
    public final DelegatingProvider lazyHolder;

    public LabelFactory(DelegatingProvider lazyHolder) {
        this.lazyHolder = lazyHolder;
    }
}
