/*
 * One InstanceProvider with two wirings, picked by the constructor used. The first builds a
 * GetInitialSearchResultUseCase from a SearchDataSource and a NavigationResolver. The second
 * builds an ActivityScreenHost from a NavController and an ActivityProvider. Each get call calls
 * get on both stored providers and creates a new object from their values.
 */
package app.search.bridge;

import activity.ActivityProvider;

import appcontext.ContextProvider;

import com.google.android.gms.internal.ads.gy0_2;

import app.injection.MainActivityContextProvider;
import app.injection.MainActivityProvider;

import nav.NavController;

import app.navigation4.NavigationResolver;

import provider.InstanceProvider;
import provider.Provider;

import app.nav.activity.ActivityScreenHost;

import search.GetInitialSearchResultUseCase;
import search.SearchDataSource;

import beldaria.ConfigProvider;

public final class SearchRepositoryProvider implements InstanceProvider {
    public final Provider first;
    public final Provider second;
    /**
     * Set only by the constructors, to 0 for the first and 1 for the second. It decides how the
     * values of first and second are cast in get.
     */
    public final int kind;

    /**
     * first must yield a SearchDataSource and second a NavigationResolver, or the casts in get
     * throw ClassCastException.
     */
    public SearchRepositoryProvider(gy0_2 unused, ContextProvider contextProvider, ConfigProvider configProvider) {
        this.kind = 0;
        first = contextProvider;
        second = configProvider;
    }

    public SearchRepositoryProvider(MainActivityContextProvider mainActivityContextProvider, MainActivityProvider activityProvider) {
        this.kind = 1;
        first = mainActivityContextProvider;
        second = activityProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SearchDataSource searchDataSource = (SearchDataSource) first.get();
                NavigationResolver navigationResolver = (NavigationResolver) second.get();
                return new GetInitialSearchResultUseCase(searchDataSource, navigationResolver);
            }
            default: {
                NavController navController = (NavController) first.get();
                ActivityProvider activityProvider = (ActivityProvider) second.get();
                return new ActivityScreenHost(navController, activityProvider);
            }
        }
    }
}
