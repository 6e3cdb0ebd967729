/*
 * Holds the parts that the container wires together for the tab provider, and builds a TabProvider
 * from already resolved parts through a static method. All fields are set once in the constructor.
 * Two of them are ValueProviders, so holders read their values through get. provide hands its
 * eleven arguments to TabProvider's constructor in the order it receives them.
 */
package paging;

import app.customer.session.UserLoggedInNotifier;
import appstorage.StorageModule;
import com.google.android.gms.internal.ads.h72;
import counters.CounterFactory;
import counters.CounterFormatter;
import counters.CounterMapper;
import counters.CounterParser;
import di.ValueProvider;
import network.NetworkPreferencesFactory;
import networking.OperationExecutor;
import placements.PlacementProviderFactory;
import repository.RepositoryFactory;
import repository.ScreenRepository;
import tabprefs.TabPreferences;
import tabs.TabApi;
import tabs.TabApiClient;
import tabs.TabProvider;

/**
 * Holds the storage, the paging provider, the placement provider factory, the counter factory, the
 * operation executor, the repository factory, the preferences module and the user logged in
 * notifier that the container wires into it.
 */
public final class TabProviderFactory {
    public final StorageModule storage;
    /**
     * Itself a holder of a storage module and a fetch coordinator, held here next to this holder's
     * own storage.
     */
    public final PagingProviderFactory pagingProvider;
    public final PlacementProviderFactory placementProviderFactory;
    public final CounterFactory counterFactory;
    /**
     * Kept as a provider, so holders read the executor through get.
     */
    public final ValueProvider<OperationExecutor> operationExecutor;
    public final RepositoryFactory repositoryFactory;
    public final NetworkPreferencesFactory preferencesModule;
    /**
     * Kept as a provider, so holders read the notifier through get.
     */
    public final ValueProvider<UserLoggedInNotifier> userLoggedInNotifier;

    public TabProviderFactory(StorageModule storage, PagingProviderFactory pagingProvider, PlacementProviderFactory placementProviderFactory, CounterFactory counterFactory, ValueProvider<OperationExecutor> operationExecutor, RepositoryFactory repositoryFactory, NetworkPreferencesFactory preferencesModule, ValueProvider<UserLoggedInNotifier> userLoggedInNotifier) {
        this.storage = storage;
        this.pagingProvider = pagingProvider;
        this.placementProviderFactory = placementProviderFactory;
        this.counterFactory = counterFactory;
        this.operationExecutor = operationExecutor;
        this.repositoryFactory = repositoryFactory;
        this.preferencesModule = preferencesModule;
        this.userLoggedInNotifier = userLoggedInNotifier;
    }

    /**
     * Static, so a TabProvider can be built without an instance of this holder; nothing here
     * checks the arguments for null.
     */
    public static TabProvider provide(StorageModule storage, TabApi tabApi, TabApiClient tabApiClient, CounterFormatter counterFormatter, CounterParser counterParser, CounterMapper counterMapper, h72 adsConfig, OperationExecutor executor, ScreenRepository screenRepository, TabPreferences tabPreferences, UserLoggedInNotifier notifier) {
        return new TabProvider(storage, tabApi, tabApiClient, counterFormatter, counterParser, counterMapper, adsConfig, executor, screenRepository, tabPreferences, notifier);
    }
}
