package counters;

import naming.NameFormatter;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class CounterConverter {
    public final NameFormatter nameFormatter;

    public CounterConverter(NameFormatter nameFormatter) {
        this.nameFormatter = nameFormatter;
    }
}
