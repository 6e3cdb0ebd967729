/*
 * Injects a TelveVexSpecificationsFragment. The constructor builds the view model factory once,
 * from the activity's pair provider wrapped in ComposedSpecificationsDependencies. Each inject()
 * gives that same instance to the fragment, and sets the fragment's injector field from the
 * activity's notification manager provider at the time of the call.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockFactory;
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsFragment;
import eu.telmetix.shop.presentation.product.specifications.composed.ComposedSpecificationsActionHandler;
import app.analytics6.PairProvider;
import provider.InstanceFactory;
import specifications.ComposedSpecificationsDependencies;

public final class ComposedSpecificationsMembersInjectorStub implements AndroidInjector {

    public final ActivityComponent activityComponent;
    /**
     * Holds the one factory that every fragment filled by this injector shares. It is cast to the
     * action handler factory type when it is used.
     */
    public final InstanceFactory viewModelFactory;

    public ComposedSpecificationsMembersInjectorStub(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        PairProvider pairProvider = activityComponent.pairProvider;
        ComposedSpecificationsDependencies dependencies = new ComposedSpecificationsDependencies(pairProvider);
        this.viewModelFactory = InstanceFactory.of(new TelveVexSpecificationsBlockFactory(dependencies));
    }

    @Override
    public final void inject(Object o) {
        TelveVexSpecificationsFragment fragment = (TelveVexSpecificationsFragment) o;
        // If the block factory is not a ComposedSpecificationsActionHandlerFactory, this cast
        // throws ClassCastException.
        fragment.viewModelFactory = (ComposedSpecificationsActionHandler.ComposedSpecificationsActionHandlerFactory) this.viewModelFactory.instance;
        fragment.injector = this.activityComponent.notificationManager.get();
    }
}
