package featureamounts;

import delegation.DelegatingProvider;

/**
 * Holds the lazy holder that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class AmountFactory {
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public AmountFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
