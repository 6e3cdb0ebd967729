package app.compose.screen;

import p6.a0_2;

import yi1.a_2;

/**
 * Provider that always returns the one nav controller given to its constructor.
 */
public final class ProviderGetter implements a_2 {
    public final a0_2 navController;

    public ProviderGetter(a0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object get() {
        return this.navController;
    }
}
