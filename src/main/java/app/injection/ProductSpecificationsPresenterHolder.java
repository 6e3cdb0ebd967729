/*
 * Gives a PresenterHost a ViewModelFactory over the configurator presenter provider, wrapped by
 * SingleInstanceProvider.
 */
package app.injection;

import provider.SingleInstanceProvider;

import app.common2.ViewModelFactory;
import app.configurator.context.ConfiguratorPresenterProvider;
import app.host.PresenterHost;
import dagger.android.AndroidInjector;

public final class ProductSpecificationsPresenterHolder implements AndroidInjector {

    /**
     * Assigned by ArLoadingPresenterInjector.create before this holder is returned, so inject sees
     * it already set.
     */
    public ConfiguratorPresenterProvider presenterProvider;

    @Override
    public final void inject(final Object presenterHost) {
        ((PresenterHost) presenterHost).viewModelFactory = new ViewModelFactory<>(SingleInstanceProvider.wrap(presenterProvider));
    }
}
