package home;

import delegation.DelegatingProvider;
import formatting.FormatterFactory;

/**
 * Holds the price formatter and the lazy holder that the container wires into it. The kind says
 * which of the container's bindings it stands for. Each constructor fills only its own fields.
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
