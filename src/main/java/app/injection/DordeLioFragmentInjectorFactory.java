/*
 * Acts as the AndroidInjector.Factory for DordeLioFragment and holds only the container and
 * component it was given.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment;

/**
 * Creates a new DordeLioFragmentInjector per call, passing container and component.
 */
public final class DordeLioFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public DordeLioFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((DordeLioFragment) obj).getClass();
        // The fragment is only type-checked by the cast and getClass() above; a null or other type
        // throws before this line.
        return new DordeLioFragmentInjector(this.appContainer, this.appComponent);
    }
}
