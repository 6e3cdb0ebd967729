package home;

import delegation.DelegatingProvider;
import formatting.FormatterFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ListRepositoryFactory {
    public FormatterFactory priceFormatter;
    public int kind;
    public DelegatingProvider lazyHolder;

    public ListRepositoryFactory(FormatterFactory priceFormatter, int kind) {
        this.priceFormatter = priceFormatter;
        this.kind = kind;
    }

    public ListRepositoryFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
