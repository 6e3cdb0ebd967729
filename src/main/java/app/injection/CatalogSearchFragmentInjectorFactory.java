/*
 * Builds an injector for a CatalogSearchFragment. Every create call makes fresh search-category
 * directions and a gy0_2 object, then hands them, with both components and the fragment, to
 * CatalogSearchFragmentInjector.
 */
package app.injection;

import com.google.android.gms.internal.ads.gy0_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment;
import app.catalog.search.CatalogSearchCategoryDirections;

public final class CatalogSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public CatalogSearchFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        CatalogSearchFragment fragment = (CatalogSearchFragment) instance;
        // getClass() throws NullPointerException for a null fragment, so a null instance fails
        // here rather than inside the injector.
        fragment.getClass();
        CatalogSearchCategoryDirections searchCategoryDirections = new CatalogSearchCategoryDirections();
        gy0_2 searchPresenter = new gy0_2(3);
        CatalogSearchFragmentInjector injector = new CatalogSearchFragmentInjector(this.appComponent, this.activityComponent, searchCategoryDirections, searchPresenter, fragment);
        return injector;
    }
}
