/*
 * Injects a PickUpOrderFragment. The constructor builds an OrderDataSource from the container's
 * ContentRouter and error handler provider, bundles it with the component's TrackingProvider and
 * the logger into VisitDependencies, and keeps a VisitDetailsFactory over that bundle in an
 * InstanceFactory. inject() sets the activity injector and that held factory on each fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.pickuporder.view.PickUpOrderFragment;
import provider.InstanceFactory;
import provider.Provider;
import app.configurator2.LoggerProvider;
import errorhandling.ErrorHandler;
import content.routing.ContentRouter;
import orders.OrderDataSource;
import instore.tracking.TrackingProvider;
import app.instore.visit.PickUpOrderViewModel;
import app.instore.visit.VisitDependencies;
import app.instore.visit.VisitDetailsFactory;

public final class PickUpOrderInjector implements AndroidInjector {
    public final AppComponent componentImpl;
    public final InstanceFactory presenterProvider;

    public PickUpOrderInjector(AppContainer appContainer, AppComponent appComponent) {
        this.componentImpl = appComponent;
        ContentRouter cmsRepositoryProvider = appContainer.contentRouter;
        Provider<ErrorHandler> contentRouter = appContainer.cmsProvider;
        // OrderDataSource takes the ContentRouter first and the Provider of ErrorHandler second,
        // whatever the local variable names suggest.
        OrderDataSource orderDataSource = new OrderDataSource(cmsRepositoryProvider, contentRouter);
        TrackingProvider trackingProvider = appComponent.trackingProvider;
        LoggerProvider logger = appContainer.lazyHolder;
        VisitDependencies visitDependencies = new VisitDependencies(orderDataSource, trackingProvider, logger);
        this.presenterProvider = InstanceFactory.of(new VisitDetailsFactory(visitDependencies));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        PickUpOrderFragment pickUpOrderFragment = (PickUpOrderFragment) obj;
        pickUpOrderFragment.injector = this.componentImpl.activityInjector();
        // Passes on the factory held since construction, assigned as a
        // PickUpOrderViewModel.Factory.
        pickUpOrderFragment.viewModelFactory = (PickUpOrderViewModel.Factory) this.presenterProvider.instance;
    }
}
