/*
 * javax.inject Provider that returns the same NavController, the one given at construction, on
 * every get.
 */
package app.compose.screen;

import androidx.navigation.NavController;

import javax.inject.Provider;

public final class ProviderGetter implements Provider<NavController> {
    public final NavController navController;

    public ProviderGetter(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final NavController get() {
        return this.navController;
    }
}
