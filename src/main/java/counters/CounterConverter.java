package counters;

import naming.NameFormatter;

/**
 * Holds the name formatter that the container wires into it.
 */
public final class CounterConverter {
    public final NameFormatter nameFormatter;

    public CounterConverter(NameFormatter nameFormatter) {
        this.nameFormatter = nameFormatter;
    }
}
