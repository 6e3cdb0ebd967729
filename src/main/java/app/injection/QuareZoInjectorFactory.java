package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.quarezo.ui.screen.QuareZoFragment;

/**
 * Builds a QuareZoInjector that needs only the component; the container argument is
 * ignored.
 */
public final class QuareZoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent componentImpl;

    public QuareZoInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        QuareZoFragment quareZoFragment = (QuareZoFragment) obj;
        // A null fragment fails here with NullPointerException.
        quareZoFragment.getClass();
        return new QuareZoInjector(this.componentImpl);
    }
}
