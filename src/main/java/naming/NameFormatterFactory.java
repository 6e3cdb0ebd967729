package naming;

import delegation.DelegatingProvider;
import navformat.NavigationFormatterFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class NameFormatterFactory {
    public final DelegatingProvider lazyHolder;
    public final NavigationFormatterFactory navigationFormatterFactory;
    public final int kind;

    public NameFormatterFactory(DelegatingProvider lazyHolder, NavigationFormatterFactory navigationFormatterFactory, int kind) {
        this.lazyHolder = lazyHolder;
        this.navigationFormatterFactory = navigationFormatterFactory;
        this.kind = kind;
    }
}
