/*
 * Acts as the AndroidInjector.Factory for SelreTecFragment and keeps only the container and
 * component handed to its constructor.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.view.SelreTecFragment;

/**
 * Creates a new SelreTecFragmentInjector per call, passing both container and component
 * through.
 */
public final class SelreTecFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public SelreTecFragmentInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((SelreTecFragment) obj).getClass();
        // The cast and getClass() above have already rejected a null or non-SelreTecFragment
        // argument by the time this runs.
        return new SelreTecFragmentInjector(this.appContainer, this.appComponent);
    }
}
