package counters;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CounterMapper {
    public final CounterConverter counterConverter;

    public CounterMapper(CounterConverter counterConverter) {
        this.counterConverter = counterConverter;
    }
}
