/*
 * Hands out a new DebugFragmentInjector for each DebugFragment, passing along the stored container
 * and component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.debugtool.presentation.DebugFragment;

public final class DebugFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public DebugFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((DebugFragment) obj).getClass();
        // The cast and getClass() above reject a null or non-DebugFragment argument before any
        // store provider is built.
        return new DebugFragmentInjector(this.appContainer, this.appComponent);
    }
}
