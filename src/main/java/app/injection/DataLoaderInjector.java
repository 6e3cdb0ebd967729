/*
 * Wires a DataLoaderFragment. The constructor assembles one DataLoaderDependencies bundle: a
 * SelectionProvider over the screen provider, an EnergyLinksProvider and SelectionRepository
 * sharing the component's EnergyProvider, a ConfigSource over the remote ConfigProvider, plus the
 * login, logger, auth, links and URL providers from the container and component. That bundle feeds
 * a DataLoaderViewModelFactoryHolder kept in an InstanceFactory. inject() hands the fragment that
 * holder, the activity injector and a tracker.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment;
import provider.InstanceFactory;
import provider.Provider;
import app.account.LoginStatusProvider;
import app.configurator2.LoggerProvider;
import app.di2.ProviderFactory;
import app.urls.UrlTranslatorProvider;
import energy.links.LinksProvider;
import energy.navigation.DataLoaderDependencies;
import energy.navigation.DataLoaderViewModel;
import energy.navigation.DataLoaderViewModelFactoryHolder;
import energy.selection.SelectionRepository;
import energy.selection.SelectionProvider;
import energy.linkprovider.EnergyLinksProvider;
import app.contracts.data.ScreenProvider;
import energy.core.EnergyProvider;
import beldaria.ConfigProvider;
import energy.config.ConfigSource;

public final class DataLoaderInjector implements AndroidInjector {
    public final AppComponent componentImpl;
    public final InstanceFactory presenterProvider;

    public DataLoaderInjector(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
        ScreenProvider screenIdGenerator = appComponent.screenProvider;
        SelectionProvider countrySelectionApi = new SelectionProvider(screenIdGenerator, 0);
        EnergyProvider featureFlagProvider = appComponent.energyProvider;
        // This one EnergyLinksProvider goes both into SelectionRepository and directly into
        // DataLoaderDependencies, so the two share it.
        EnergyLinksProvider energyLinksProvider = new EnergyLinksProvider(featureFlagProvider);
        SelectionRepository selectionRepository = new SelectionRepository(energyLinksProvider, featureFlagProvider);
        ConfigProvider remoteConfigProvider = appComponent.configProvider;
        ConfigSource configSource = new ConfigSource(remoteConfigProvider, 0);
        Provider<LoginStatusProvider> loginSource = appContainer.basketProvider;
        LoggerProvider logger = appContainer.lazyHolder;
        ProviderFactory authProvider = appComponent.authProvider;
        LinksProvider dataLoaderRepository = appComponent.linksProvider;
        UrlTranslatorProvider urlAdapter = appContainer.requestFactory;
        // Nine arguments matched by position, several of them provider-like; keep the order in
        // step with the DataLoaderDependencies constructor.
        DataLoaderDependencies dataLoaderDependencies = new DataLoaderDependencies(countrySelectionApi, selectionRepository, energyLinksProvider, loginSource, logger, authProvider, dataLoaderRepository, configSource, urlAdapter);
        this.presenterProvider = InstanceFactory.of(new DataLoaderViewModelFactoryHolder(dataLoaderDependencies));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        DataLoaderFragment dataLoaderFragment = (DataLoaderFragment) obj;
        // activityInjector() is called on each inject(), so each fragment gets whatever the
        // component returns at that moment.
        dataLoaderFragment.injector = this.componentImpl.activityInjector();
        dataLoaderFragment.viewModelFactory = (DataLoaderViewModel.Factory) this.presenterProvider.instance;
        // The tracker field receives a fresh get() from the component's snackbarNotifierProvider.
        dataLoaderFragment.tracker = this.componentImpl.snackbarNotifierProvider.get();
    }
}
