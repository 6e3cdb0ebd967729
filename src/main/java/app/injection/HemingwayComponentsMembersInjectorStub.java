/*
 * Injects a HemingwayComponentsFragment with an activity injector and a view model factory. The
 * factory is made once per injector object from a HemingwayComponentsBlockFactory that takes no
 * arguments.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.debugtool.presentation.hemingwaycomponents.ui.view.HemingwayComponentsFragment;
import hemingway.HemingwayComponentsBlockFactory;
import hemingway.HemingwayComponentsViewModel;
import provider.InstanceFactory;

public final class HemingwayComponentsMembersInjectorStub implements AndroidInjector {

    public final ActivityComponent activityComponent;
    public final InstanceFactory viewModelFactory;

    public HemingwayComponentsMembersInjectorStub(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        this.viewModelFactory = InstanceFactory.of(new HemingwayComponentsBlockFactory());
    }

    @Override
    public final void inject(Object o) {
        HemingwayComponentsFragment fragment = (HemingwayComponentsFragment) o;
        fragment.injector = this.activityComponent.createActivityInjector();
        // The shared block factory is cast to HemingwayComponentsViewModel.Factory. If the types
        // do not match, inject() throws ClassCastException.
        fragment.viewModelFactory = (HemingwayComponentsViewModel.Factory) this.viewModelFactory.instance;
    }
}
