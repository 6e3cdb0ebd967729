package screens;

import appstate.AppState;
import checkout.CheckoutProviderFactory;
import di.ValueProvider;
import home.ListRepositoryFactory;

/**
 * Holds the checkout provider, the favorites repository, the detail factory and the app state
 * provider that the container wires into it.
 */
public final class ScreenFactoryProvider {
    public final CheckoutProviderFactory checkoutProvider;
    public final ListRepositoryFactory favoritesRepository;
    public final DetailFactoryProvider detailFactory;
    public final ValueProvider<AppState> appStateProvider;

    public ScreenFactoryProvider(CheckoutProviderFactory checkoutProvider, ListRepositoryFactory favoritesRepository, DetailFactoryProvider detailFactory, ValueProvider<AppState> appStateProvider) {
        this.checkoutProvider = checkoutProvider;
        this.favoritesRepository = favoritesRepository;
        this.detailFactory = detailFactory;
        this.appStateProvider = appStateProvider;
    }
}
