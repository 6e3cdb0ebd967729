package app.injection;

import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import repository.ScreenRepositoryFactory;
import di.ValueProvider;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client of the web shop's cart calls (ShoppingCartRepositoryImpl's), a new one on
 * each get(). It holds the analytics config, the home repository, the wishlist repository, the
 * screen repository factory and the review repository that the container wires into it.
 */
public final class RouterProvider implements ValueProvider<OkHttpClient> {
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
    public OkHttpClient get() {
        return new OkHttpClient();
    }
}
