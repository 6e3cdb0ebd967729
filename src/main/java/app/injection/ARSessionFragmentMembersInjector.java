/*
 * Fills the fields of an ARSessionFragment: a presenter, a scene controller, a view-model factory,
 * a scene factory, a screenshot handler and the activity. The presenter is built from tracking,
 * logging, three wish-list and product use cases, a link builder, a scene holder, a locale flag
 * and a metrics repository. Dependencies come from the stored AppComponent and the
 * ActivityComponent, whose parent also supplies API clients and error handlers. The fragment given
 * to the constructor goes to the presenter and to both scene holders, while inject assigns fields
 * on the instance passed to it.
 */
package app.injection;

import app.adapters2.ArSessionFragmentHolder;
import app.analytics6.CompositeTracker;
import app.ar.scene.ArSceneController;
import app.callbacks4.CallbackHandler;
import app.common2.ObservableFlag;
import app.config.EnvironmentConfig;
import app.di.providers3.AddProductToWishListArUseCase;
import app.di.providers3.CheckProduct;
import app.di.providers3.RemoveProductFromWishListUseCase;
import app.di2.ProductLinkBuilder;
import app.explanation.ExplanationSheetDirections;
import app.home.DatadogMetricRepository;
import errorhandling.ErrorHandler;
import logging.Logger;
import wishlist.WishListRepositoryImpl;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizeSheetViewStateMapper;

public final class ARSessionFragmentMembersInjector implements AndroidInjector {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;
    /**
     * Fragment captured at construction; inject passes this one, not its argument, to the
     * presenter and to both ArSessionFragmentHolder instances.
     */
    public final ARSessionFragment fragment;

    public ARSessionFragmentMembersInjector(AppComponent appComponent, ActivityComponent activityComponent, ARSessionFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if the instance is not an ARSessionFragment, before any
        // dependency is created.
        ARSessionFragment fragment = (ARSessionFragment) instance;
        ActivityComponent component = this.activityComponent;
        CompositeTracker tracker = component.getAppCore();
        Logger logger = (Logger) this.appComponent.lazyHolder.get();
        // component2 is the activity component's parent; the check and remove use cases take their
        // client and error handler from it, while the add use case takes them from
        // this.appComponent.
        AppComponent component2 = component.parent;
        WishListRepositoryImpl apiClient = component2.createApiClient();
        ErrorHandler errorHandler = component2.cmsProvider.get();
        // Each use case receives the result of its own createApiClient and cmsProvider.get() call.
        CheckProduct checkProductArUseCase = new CheckProduct(apiClient, errorHandler);
        WishListRepositoryImpl apiClient2 = this.appComponent.createApiClient();
        ErrorHandler errorHandler2 = this.appComponent.cmsProvider.get();
        AddProductToWishListArUseCase addWishListUseCase = new AddProductToWishListArUseCase(apiClient2, errorHandler2);
        WishListRepositoryImpl apiClient3 = component2.createApiClient();
        ErrorHandler errorHandler3 = component2.cmsProvider.get();
        RemoveProductFromWishListUseCase removeWishListUseCase = new RemoveProductFromWishListUseCase(apiClient3, errorHandler3);
        ProductLinkBuilder linkBuilder = component.getTrackingHelper();
        EnvironmentConfig apiConfig = this.appComponent.createApiConfig();
        ARSessionFragment fragment2 = this.fragment;
        ArSessionFragmentHolder sceneConfigurator = new ArSessionFragmentHolder(apiConfig, fragment2);
        ObservableFlag localeHolder = this.appComponent.localeProvider.get();
        DatadogMetricRepository datadogHelper = this.appComponent.createPaymentService();
        // The presenter, the explanation directions and the screen-size mapper are all built anew
        // on every inject call.
        ARSessionPresenter aRSessionPresenter = new ARSessionPresenter(this.fragment, tracker, logger, checkProductArUseCase, addWishListUseCase, removeWishListUseCase, linkBuilder, sceneConfigurator, localeHolder, datadogHelper, new ExplanationSheetDirections(), new ScreenSizeSheetViewStateMapper());
        fragment.presenter = aRSessionPresenter;
        component.getAppCore();
        // The scene controller gets the activity, a logger fetched again from lazyHolder and a
        // resource loader.
        ArSceneController session = new ArSceneController(component.activity, (Logger) this.appComponent.lazyHolder.get(), this.appComponent.createResourceLoader());
        fragment.arSessionHandler = session;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // sceneFactory is a second holder, separate from the one given to the presenter, built
        // from a new createApiConfig call.
        fragment.sceneFactory = new ArSessionFragmentHolder(this.appComponent.createApiConfig(), fragment2);
        fragment.screenshotHandler = new CallbackHandler(this.appComponent.getAppContext(), (Logger) this.appComponent.lazyHolder.get());
        fragment.activity = component.activity;
    }
}
