/*
 * Creates a new FilterFragmentInjector for each filter fragment, passing along the app container
 * and activity component. The fragment itself is only checked.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.search.filter.compose.FilterFragment;

public final class FilterFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public FilterFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        FilterFragment filterFragment = (FilterFragment) fragment;
        // getClass throws NullPointerException for a null fragment, so creation stops before an
        // injector is built.
        filterFragment.getClass();
        return new FilterFragmentInjector(appComponent, activityComponent);
    }
}
