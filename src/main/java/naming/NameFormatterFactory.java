package naming;

import delegation.DelegatingProvider;
import navformat.NavigationFormatterFactory;

/**
 * Holds the lazy holder and the navigation formatter factory that the container wires into it. The
 * kind says which of the container's bindings it stands for.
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
