/*
 * Creates the injector for a HomeFragment, passing both components, a new HomeModule made on each
 * call, and the fragment. The cast and the getClass() call reject a wrong type or null first.
 */
package app.injection;

import components.HomeModule;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.home.HomeFragment;

public final class HomeSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public HomeSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        HomeFragment fragment = (HomeFragment) o;
        fragment.getClass();
        return new HomeFragmentInjectorStub(this.appComponent, this.activityComponent, new HomeModule(), fragment);
    }
}
