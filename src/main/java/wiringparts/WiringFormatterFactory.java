package wiringparts;

import delegation.DelegatingProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class WiringFormatterFactory {
    public final DelegatingProvider lazyHolder;
    public final int kind;

    public WiringFormatterFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }
}
