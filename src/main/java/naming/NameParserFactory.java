package naming;

import delegation.DelegatingProvider;
import navformat.NavigationFormatterFactory;

/**
 * Holds the lazy holder and the navigation formatter factory that the container wires into it.
 */
public final class NameParserFactory {
    public final DelegatingProvider lazyHolder;
    public final NavigationFormatterFactory navigationFormatterFactory;

    public NameParserFactory(DelegatingProvider lazyHolder, NavigationFormatterFactory navigationFormatterFactory) {
        this.lazyHolder = lazyHolder;
        this.navigationFormatterFactory = navigationFormatterFactory;
    }
}
