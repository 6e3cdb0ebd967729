/*
 * Dagger-android factory that creates a new LorveTecFragmentInjector from the stored AppContainer
 * and AppComponent each time create() receives a fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.lorvetec.ui.LorveTecFragment;

/**
 * Builds a LorveTecFragmentInjector; the fragment is only checked for null.
 */
public final class LorveTecInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public LorveTecInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // The cast throws ClassCastException on a wrong type before getClass() throws
        // NullPointerException on null; the fragment is not passed to the injector.
        LorveTecFragment lorveTecFragment = (LorveTecFragment) obj;
        lorveTecFragment.getClass();
        return new LorveTecFragmentInjector(this.appContainer, this.componentImpl);
    }
}
