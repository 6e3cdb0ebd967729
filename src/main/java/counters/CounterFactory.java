package counters;

/**
 * Holds the counter provider that the container wires into it.
 */
public final class CounterFactory {
    public final CounterProviderFactory counterProvider;

    public CounterFactory(CounterProviderFactory counterProvider) {
        this.counterProvider = counterProvider;
    }
}
