package apiclient;

import app.supplier.ValueSupplier;
import okhttp3.OkHttpClient;

import aws.WafHeaderInterceptor;
import di.ValueProvider;
import kotlin.jvm.functions.Function1;
import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import network.client.ClientFactory;
import provider.InstanceProvider;
import screens.ScreenFactoryProvider;

/**
 * Holds the home repository, the review repository, the wishlist repository, the screen factory,
 * the client factory, the instance factory and the waf token interceptor provider that the
 * container wires into it.
 */
public final class NetworkClientFactory implements ValueSupplier<OkHttpClient> {
    public final HomeRepositoryFactory homeRepository;
    public final ReviewRepositoryFactory reviewRepository;
    public final ListRepositoryFactory wishlistRepository;
    public final ScreenFactoryProvider screenFactory;
    public final ClientFactory clientFactory;
    public final InstanceProvider instanceFactory;
    public final ValueProvider<WafHeaderInterceptor> wafTokenInterceptorProvider;
    public final Function1<WafHeaderInterceptor, OkHttpClient> httpClient;

    public NetworkClientFactory(HomeRepositoryFactory homeRepository, ReviewRepositoryFactory reviewRepository, ListRepositoryFactory wishlistRepository, ScreenFactoryProvider screenFactory, ClientFactory clientFactory, InstanceProvider instanceFactory, ValueProvider<WafHeaderInterceptor> wafTokenInterceptorProvider, Function1<WafHeaderInterceptor, OkHttpClient> httpClient) {
        this.homeRepository = homeRepository;
        this.reviewRepository = reviewRepository;
        this.wishlistRepository = wishlistRepository;
        this.screenFactory = screenFactory;
        this.clientFactory = clientFactory;
        this.instanceFactory = instanceFactory;
        this.wafTokenInterceptorProvider = wafTokenInterceptorProvider;
        this.httpClient = httpClient;
    }

    /**
     * A new client on each call, built by httpClient around the WAF token interceptor.
     */
    @Override
    public OkHttpClient get() {
        return httpClient.invoke(wafTokenInterceptorProvider.get());
    }
}
