package apiclient;

import di.ValueProvider;
import home.HomeRepositoryFactory;
import home.ListRepositoryFactory;
import home.ReviewRepositoryFactory;
import network.client.ClientFactory;
import provider.InstanceProvider;
import screens.ScreenFactoryProvider;

/**
 * Holds the home repository, the review repository, the wishlist repository, the screen factory,
 * the client factory, the instance factory and the client source that the container wires into it.
 */
public final class ClientProviderFactory {
    public final HomeRepositoryFactory homeRepository;
    public final ReviewRepositoryFactory reviewRepository;
    public final ListRepositoryFactory wishlistRepository;
    public final ScreenFactoryProvider screenFactory;
    public final ClientFactory clientFactory;
    public final InstanceProvider instanceFactory;
    public final ValueProvider clientSource;

    public ClientProviderFactory(HomeRepositoryFactory homeRepository, ReviewRepositoryFactory reviewRepository, ListRepositoryFactory wishlistRepository, ScreenFactoryProvider screenFactory, ClientFactory clientFactory, InstanceProvider instanceFactory, ValueProvider clientSource) {
        this.homeRepository = homeRepository;
        this.reviewRepository = reviewRepository;
        this.wishlistRepository = wishlistRepository;
        this.screenFactory = screenFactory;
        this.clientFactory = clientFactory;
        this.instanceFactory = instanceFactory;
        this.clientSource = clientSource;
    }
}
