package home;

/**
 * Holds the flag factory that the container wires into it.
 */
public final class FlagInstanceFactory {
    public final FlagFactory flagFactory;

    public FlagInstanceFactory(FlagFactory flagFactory) {
        this.flagFactory = flagFactory;
    }
}
