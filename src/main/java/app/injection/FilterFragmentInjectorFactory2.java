/*
 * Gives each FilterFragment a new FilterFragmentInjector2 built from the stored container and
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.search.filter.FilterFragment;

public final class FilterFragmentInjectorFactory2 implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent appComponent;

    public FilterFragmentInjectorFactory2(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((FilterFragment) obj).getClass();
        // The cast and getClass() above throw on a null or non-FilterFragment argument before the
        // injector builds its factory graph.
        return new FilterFragmentInjector2(this.appContainer, this.appComponent);
    }
}
