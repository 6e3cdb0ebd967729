package navigationactions;

import app.injection.SharedPrefsProvider;
import appstorage.DividerModule;
import di.ValueProvider;
import repository.RepositoryFactory;
import okhttp3.OkHttpClient;

/**
 * Holds the divider, the repository factory, the shared prefs provider and the wn provider that the
 * container wires into it.
 */
public final class NavigationActionFactory {
    public final DividerModule divider;
    public final RepositoryFactory repositoryFactory;
    public final SharedPrefsProvider sharedPrefsProvider;
    public final ValueProvider<OkHttpClient> wnProvider;

    public NavigationActionFactory(DividerModule divider, RepositoryFactory repositoryFactory, SharedPrefsProvider sharedPrefsProvider, ValueProvider<OkHttpClient> wnProvider) {
        this.divider = divider;
        this.repositoryFactory = repositoryFactory;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.wnProvider = wnProvider;
    }
}
