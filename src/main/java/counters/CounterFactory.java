package counters;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CounterFactory {
    public final CounterProviderFactory counterProvider;

    public CounterFactory(CounterProviderFactory counterProvider) {
        this.counterProvider = counterProvider;
    }
}
