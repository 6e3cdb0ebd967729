package apiclient;

import okhttp3.OkHttpClient;

import aws.WafHeaderInterceptor;
import di.ValueProvider;
import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import network.client.ClientFactory;
import provider.InstanceProvider;
import screens.ScreenFactoryProvider;

/**
 * Builds the HTTP client that the REST services call through (the container's lazy box hands it
 * out), from the home repository, the review repository, the wishlist repository, the screen
 * factory, the client factory, the instance factory and the product details provider it holds.
 */
public final class ScreenClientFactory implements ValueProvider<OkHttpClient> {
    public final HomeRepositoryFactory homeRepository;
    public final ReviewRepositoryFactory reviewRepository;
    public final ListRepositoryFactory wishlistRepository;
    public final ScreenFactoryProvider screenFactory;
    public final ClientFactory clientFactory;
    public final InstanceProvider instanceFactory;
    public final ValueProvider<WafHeaderInterceptor> productDetailsProvider;

    public ScreenClientFactory(HomeRepositoryFactory homeRepository, ReviewRepositoryFactory reviewRepository, ListRepositoryFactory wishlistRepository, ScreenFactoryProvider screenFactory, ClientFactory clientFactory, InstanceProvider instanceFactory, ValueProvider<WafHeaderInterceptor> productDetailsProvider) {
        this.homeRepository = homeRepository;
        this.reviewRepository = reviewRepository;
        this.wishlistRepository = wishlistRepository;
        this.screenFactory = screenFactory;
        this.clientFactory = clientFactory;
        this.instanceFactory = instanceFactory;
        this.productDetailsProvider = productDetailsProvider;
    }

    /**
     * A new client on each call, carrying the WAF token on its requests.
     */
    @Override
    public OkHttpClient get() {
        return new OkHttpClient.Builder().addInterceptor(productDetailsProvider.get()).build();
    }
}
