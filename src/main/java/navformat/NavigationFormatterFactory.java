package navformat;

import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class NavigationFormatterFactory {
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public NavigationFormatterFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
