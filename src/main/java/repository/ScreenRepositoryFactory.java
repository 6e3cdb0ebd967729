package repository;

import screens.ScreenFactoryProvider;

/**
 * Holds the screen factory that the container wires into it.
 */
public final class ScreenRepositoryFactory {
    public final ScreenFactoryProvider screenFactory;

    public ScreenRepositoryFactory(ScreenFactoryProvider screenFactory) {
        this.screenFactory = screenFactory;
    }
}
