package app.injection;

import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import repository.ScreenRepositoryFactory;
import router.Router;
import di.ValueProvider;

/**
 * Builds the router from the analytics config, the home repository, the wishlist repository, the
 * screen repository factory and the review repository it holds.
 */
public final class RouterProvider implements ValueProvider<Router> {
    public final CoreModule analyticsConfig;
    public final HomeRepositoryFactory homeRepository;
    public final ListRepositoryFactory wishlistRepository;
    public final ScreenRepositoryFactory screenRepositoryFactory;
    public final ReviewRepositoryFactory reviewRepository;

    public RouterProvider(CoreModule analyticsConfig, HomeRepositoryFactory homeRepository, ListRepositoryFactory wishlistRepository, ScreenRepositoryFactory screenRepositoryFactory, ReviewRepositoryFactory reviewRepository) {
        this.analyticsConfig = analyticsConfig;
        this.homeRepository = homeRepository;
        this.wishlistRepository = wishlistRepository;
        this.screenRepositoryFactory = screenRepositoryFactory;
        this.reviewRepository = reviewRepository;
    }

    @Override
    public Router get() {
        return new Router(analyticsConfig, homeRepository, wishlistRepository, screenRepositoryFactory, reviewRepository);
    }
}
