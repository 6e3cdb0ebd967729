package repository;

import screens.Screens;

/**
 * Holds the screens that the container wires into it.
 */
public final class ScreenRepository {
    public final Screens screens;

    public ScreenRepository(Screens screens) {
        this.screens = screens;
    }
}
