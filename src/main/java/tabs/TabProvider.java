package tabs;

import app.customer.session.UserLoggedInNotifier;
import appstorage.StorageModule;
import com.google.android.gms.internal.ads.h72;
import counters.CounterFormatter;
import counters.CounterMapper;
import counters.CounterParser;
import networking.OperationExecutor;
import repository.ScreenRepository;
import tabprefs.TabPreferences;

/**
 * Holds the storage, the tab api, the tab api client, the counter formatter, the counter parser,
 * the counter mapper, the ads config, the executor, the screen repository, the tab preferences and
 * the notifier that the container wires into it.
 */
public final class TabProvider {
    public final StorageModule storage;
    public final TabApi tabApi;
    public final TabApiClient tabApiClient;
    public final CounterFormatter counterFormatter;
    public final CounterParser counterParser;
    public final CounterMapper counterMapper;
    public final h72 adsConfig;
    public final OperationExecutor executor;
    public final ScreenRepository screenRepository;
    public final TabPreferences tabPreferences;
    public final UserLoggedInNotifier notifier;

    public TabProvider(StorageModule storage, TabApi tabApi, TabApiClient tabApiClient, CounterFormatter counterFormatter, CounterParser counterParser, CounterMapper counterMapper, h72 adsConfig, OperationExecutor executor, ScreenRepository screenRepository, TabPreferences tabPreferences, UserLoggedInNotifier notifier) {
        this.storage = storage;
        this.tabApi = tabApi;
        this.tabApiClient = tabApiClient;
        this.counterFormatter = counterFormatter;
        this.counterParser = counterParser;
        this.counterMapper = counterMapper;
        this.adsConfig = adsConfig;
        this.executor = executor;
        this.screenRepository = screenRepository;
        this.tabPreferences = tabPreferences;
        this.notifier = notifier;
    }
}
