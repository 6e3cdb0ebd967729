/*
 * Injects a DebugFragment with a view model factory and an analytics tracker. The debug store
 * provider is built once in the constructor from the container's debug settings, settings factory
 * and settings provider. Each inject wraps that same provider in a new ViewModelFactory. The
 * tracker is fetched from the component's injector factory at inject time.
 */
package app.injection;

import provider.SingleInstanceProvider;

import dagger.android.AndroidInjector;
import debugstore.DebugStoreProvider;
import eu.telmetix.shop.debugtool.presentation.DebugFragment;
import app.common2.ViewModelFactory;

public final class DebugFragmentInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent appComponent;
    public final DebugStoreProvider injector;

    public DebugFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.appComponent = appComponent;
        this.injector = new DebugStoreProvider(appContainer.debugSettings, appContainer.settingsFactory, appContainer.settingsProvider);
    }

    @Override
    public void inject(Object obj) {
        DebugFragment debugFragment = (DebugFragment) obj;
        debugFragment.viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.wrap(this.injector));
        this.appContainer.createApiConfig();
        // The tracker is fetched after createApiConfig has run on the container.
        debugFragment.analyticsTracker = this.appComponent.injectorFactory.get();
    }
}
