/*
 * Builds an x8_2 injector for a QuerySearchResultFragment from both components, a fresh
 * SearchModule, a gy0_2 and the fragment itself.
 */
package app.injection;

import com.google.android.gms.internal.ads.gy0_2;
import com.google.android.gms.internal.ads.x8_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;
import searchmodule.SearchModule;

public final class QuerySearchResultFragmentInjectorFactory
    implements AndroidInjector.Factory
{
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public QuerySearchResultFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent)
    {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance)
    {
        QuerySearchResultFragment fragment = (QuerySearchResultFragment) instance;
        // Forces a NullPointerException for a null fragment before anything is built.
        fragment.getClass();
        // A new SearchModule and gy0_2 are made on every create call, so injectors from separate
        // calls never share them.
        SearchModule searchModule = new SearchModule();
        gy0_2 searchOptions = new gy0_2(3);
        return new x8_2(appComponent, activityComponent, searchModule, searchOptions, fragment);
    }
}
