/*
 * Injects a LorveTecFragment with the activity injector and a view-model factory. The constructor
 * builds VisitDependencies from activity-level mapping, service and config providers only. It
 * wraps a VisitPresenterFactory around them and keeps it in an InstanceFactory, so one factory
 * object serves each fragment injected by this injector.
 */
package app.injection;

import app.di.providers.MultiProvider;
import app.visit2.LorveTecViewModel;
import app.visit2.VisitDependencies;
import app.visit2.VisitPresenterFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.ui.lorvetec.screen.LorveTecFragment;
import provider.InstanceFactory;

public final class LorveTecFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final InstanceFactory presenterProvider;

    public LorveTecFragmentMembersInjector(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
        VisitDependencies dependencies = new VisitDependencies(new MultiProvider(activityComponent.mappingProvider, 1), activityComponent.serviceFactory, activityComponent.configProvider);
        this.presenterProvider = InstanceFactory.of(new VisitPresenterFactory(dependencies));
    }

    @Override
    public final void inject(Object instance) {
        LorveTecFragment fragment = (LorveTecFragment) instance;
        fragment.injector = this.activityComponent.activityInjector();
        // The cast fails at injection time if the factory stored in presenterProvider is not a
        // LorveTecViewModel.Factory.
        fragment.viewModelFactory = (LorveTecViewModel.Factory) this.presenterProvider.instance;
    }
}
