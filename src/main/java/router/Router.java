package router;

import app.injection.CoreModule;
import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import repository.ScreenRepositoryFactory;

/**
 * Holds the analytics config, the home repository, the wishlist repository, the screen repository
 * factory and the review repository that the container wires into it.
 */
public final class Router {
    public final CoreModule analyticsConfig;
    public final HomeRepositoryFactory homeRepository;
    public final ListRepositoryFactory wishlistRepository;
    public final ScreenRepositoryFactory screenRepositoryFactory;
    public final ReviewRepositoryFactory reviewRepository;

    public Router(CoreModule analyticsConfig, HomeRepositoryFactory homeRepository, ListRepositoryFactory wishlistRepository, ScreenRepositoryFactory screenRepositoryFactory, ReviewRepositoryFactory reviewRepository) {
        this.analyticsConfig = analyticsConfig;
        this.homeRepository = homeRepository;
        this.wishlistRepository = wishlistRepository;
        this.screenRepositoryFactory = screenRepositoryFactory;
        this.reviewRepository = reviewRepository;
    }
}
