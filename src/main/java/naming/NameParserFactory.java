package naming;

import delegation.DelegatingProvider;
import navformat.NavigationFormatterFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class NameParserFactory {
    public final DelegatingProvider lazyHolder;
    public final NavigationFormatterFactory navigationFormatterFactory;

    public NameParserFactory(DelegatingProvider lazyHolder, NavigationFormatterFactory navigationFormatterFactory) {
        this.lazyHolder = lazyHolder;
        this.navigationFormatterFactory = navigationFormatterFactory;
    }
}
