/*
 * Provider that creates a fresh AccessoryCompatibilityViewModel on each get. It asks the tracker,
 * logger and repository providers for their current instances, so the view model is wired with
 * whatever those providers supply at that call.
 */
package app.factories2;

import app.accessories.AccessoryRepository;
import app.accessories.AccessoryRepositoryFactory;
import app.analytics6.Tracker;
import app.analytics6.TrackerProvider;
import app.configurator2.LoggerProvider;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityViewModel;

public final class AccessoryCompatibilityViewModelFactory implements InstanceProvider {
    public final Provider<Tracker> cartProvider;
    public final Provider<Logger> productProvider;
    public final AccessoryRepositoryFactory clientProvider;

    public AccessoryCompatibilityViewModelFactory(TrackerProvider trackerProvider, LoggerProvider loggerProvider,
            AccessoryRepositoryFactory repositoryFactory) {
        // TrackerProvider goes through a raw Provider cast to fit the Provider<Tracker> field. The
        // value it yields is cast to Tracker again in get.
        this.cartProvider = (Provider<Tracker>) (Provider) trackerProvider;
        this.productProvider = loggerProvider;
        this.clientProvider = repositoryFactory;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        return new AccessoryCompatibilityViewModel((Tracker) this.cartProvider.get(), (Logger) this.productProvider.get(), (AccessoryRepository) this.clientProvider.get());
    }
}
