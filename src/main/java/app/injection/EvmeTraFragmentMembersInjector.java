/*
 * Builds a ReviewScreenModelFactory for an EvmeTraFragment once per injector, then injects it
 * together with the activity injector and a view tracker. The constructor chains repository-based
 * providers (product info, service factory, prices, source), link-based upgrade and image helpers
 * and a composite service provider into ProductDetailsProvider and ReviewScreenDependencies. One
 * FeedbackRepository instance feeds every repository-based provider, and one ProductLinkProvider
 * feeds both the upgrade use case and the image loader.
 */
package app.injection;

import app.cart.reactive.SharedRepositoryProvider;
import app.factory.provider.CompositeServiceProvider;
import app.view.ViewTracker;
import app.repository.ServiceFactory;
import app.visit2.ProductLinkProvider;
import feedback.FeedbackRepository;
import pricing.PriceProvider;
import productdetails.ProductDetailsProvider;
import productdetails.ProductInfoProvider;
import productdetails.ProductReviewProvider;
import productdetails.ProductSourceProvider;
import app.product.review.ReviewScreenDependencies;
import app.product.review.ReviewScreenModelFactory;
import app.product.review.EvmeTraViewModel;
import app.deviceupgrade.usecase.ImageLoader;
import upgrade.UpgradeUseCase;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;
import provider.InstanceFactory;

public final class EvmeTraFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    /**
     * Fragment captured when the injector was created; inject builds the ViewTracker around this
     * one, not around the instance being injected.
     */
    public final EvmeTraFragment fragment;
    public final InstanceFactory presenterProvider;

    public EvmeTraFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent, EvmeTraFragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        FeedbackRepository repository = appComponent.feedbackProvider;
        ProductInfoProvider infoProvider = new ProductInfoProvider(repository, appComponent.mapProvider, appComponent.requestFactory, appComponent.cmsProvider);
        ServiceFactory factory = new ServiceFactory(repository, 0);
        ProductLinkProvider linkProvider = activityComponent.productLinkProvider;
        UpgradeUseCase upgradeUseCase = new UpgradeUseCase(linkProvider, 0);
        PriceProvider priceProvider = new PriceProvider(repository, 2);
        ProductSourceProvider sourceProvider = new ProductSourceProvider(repository, 0);
        ImageLoader imageLoader = new ImageLoader(linkProvider);
        // ProductDetailsProvider receives every provider built above except the review and
        // composite service providers, which go straight into ReviewScreenDependencies.
        ProductDetailsProvider detailsProvider = new ProductDetailsProvider(activityComponent.switchFactory, infoProvider, factory, upgradeUseCase, appComponent.cartCache, priceProvider, activityComponent.locationProvider, sourceProvider, appComponent.lazyHolder, appComponent.orderProvider, imageLoader);
        ProductReviewProvider reviewProvider = new ProductReviewProvider(repository, appComponent.cmsProvider);
        // The composite provider pairs the activity's placement provider with a shared-repository
        // provider over the chat client and the activity config.
        CompositeServiceProvider customServiceProvider = new CompositeServiceProvider(activityComponent.placementProvider, new SharedRepositoryProvider(appComponent.chatClient, activityComponent.configProvider), 0);
        ReviewScreenDependencies dependencies = new ReviewScreenDependencies(appComponent.mapProvider, detailsProvider, reviewProvider, appComponent.searchSuggestions, customServiceProvider, appComponent.requestFactory, activityComponent.productServiceFactory, activityComponent.composedFactory, appComponent.lazyHolder);
        this.presenterProvider = InstanceFactory.of(new ReviewScreenModelFactory(dependencies));
    }

    @Override
    public final void inject(Object instance) {
        EvmeTraFragment fragment = (EvmeTraFragment) instance;
        fragment.injector = this.activityComponent.activityInjector();
        // The cast to EvmeTraViewModel.Factory2 fails at injection time if the stored factory is
        // not one.
        fragment.viewModelFactory = (EvmeTraViewModel.Factory2) this.presenterProvider.instance;
        // A new ViewTracker is made on each inject call.
        fragment.analytics = new ViewTracker(this.fragment);
    }
}
