package repository;

import screens.ScreenFactoryProvider;

/**
 * Holds the screen factory that the container wires into it.
 */
public final class RepositoryFactory {
    public final ScreenFactoryProvider screenFactory;

    public RepositoryFactory(ScreenFactoryProvider screenFactory) {
        this.screenFactory = screenFactory;
    }
}
