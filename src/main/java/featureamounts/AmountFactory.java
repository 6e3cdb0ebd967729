package featureamounts;

import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AmountFactory {
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public AmountFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
