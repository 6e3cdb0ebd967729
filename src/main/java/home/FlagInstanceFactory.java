package home;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FlagInstanceFactory {
    public final FlagFactory flagFactory;

    public FlagInstanceFactory(FlagFactory flagFactory) {
        this.flagFactory = flagFactory;
    }
}
