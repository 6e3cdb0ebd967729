/*
 * Builds injectors for BelneZaFragment on demand; the factory only carries the container and
 * component it was built with.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.belneza.BelneZaFragment;

/**
 * Creates a new BelneZaFragmentInjector per call with container and component.
 */
public final class BelneZaFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public BelneZaFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((BelneZaFragment) obj).getClass();
        // Reaching this line means obj was a non-null BelneZaFragment, because the cast and
        // getClass() above throw otherwise; the fragment is not passed on.
        return new BelneZaFragmentInjector(this.appContainer, this.appComponent);
    }
}
