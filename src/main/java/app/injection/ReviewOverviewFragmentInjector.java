/*
 * Injects a ReviewOverviewOverlayFragment with a view model factory and four more collaborators.
 * The constructor builds the factory from three parts: a review repository over the container's
 * feedback provider, a presenter provider that pairs a ProviderSwitch on the event dispatcher with
 * the event logger, and the component's pair provider and container's logger provider. The
 * container is not kept afterwards. Each inject asks the component for the notification manager,
 * analytics tracker, web shop URL provider and resource provider at call time.
 */
package app.injection;

import provider.InstanceFactory;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewViewModel;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewsOverviewFactory;
import app.factory6.ProviderSwitch;
import app.review.overview.ReviewOverviewDependencies;
import app.review.overview.ReviewPresenterProvider;
import reviews.ReviewRepository;

public final class ReviewOverviewFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injector;

    public ReviewOverviewFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.component = appComponent;
        // The factory graph is wrapped by InstanceFactory.a, so the same factory object is handed to every
        // fragment this injector serves.
        this.injector = InstanceFactory.of(new ReviewsOverviewFactory(new ReviewOverviewDependencies(
            new ReviewRepository(appContainer.feedbackProvider),
            new ReviewPresenterProvider(new ProviderSwitch(appContainer.eventDispatcher, 1), appContainer.eventLogger),
            appComponent.pairProvider,
            appContainer.loggerProvider
        )));
    }

    @Override
    public void inject(Object obj) {
        ReviewOverviewOverlayFragment reviewOverviewOverlayFragment = (ReviewOverviewOverlayFragment) obj;
        Object viewModelFactory = this.injector.instance;
        // A held factory of the wrong type fails this cast with ClassCastException before any
        // other field is set.
        reviewOverviewOverlayFragment.viewModelFactory = (ReviewOverviewViewModel.Factory) viewModelFactory;
        AppComponent appComponent = this.component;
        reviewOverviewOverlayFragment.notificationManager = appComponent.injectorFactory.get();
        reviewOverviewOverlayFragment.analyticsTracker = appComponent.getAppCore();
        reviewOverviewOverlayFragment.webShopUrlProvider = appComponent.getTrackingHelper();
        reviewOverviewOverlayFragment.resourceProvider = appComponent.getResourceHelper();
    }
}
