package counters;

/**
 * Holds the counter converter that the container wires into it.
 */
public final class CounterMapper {
    public final CounterConverter counterConverter;

    public CounterMapper(CounterConverter counterConverter) {
        this.counterConverter = counterConverter;
    }
}
