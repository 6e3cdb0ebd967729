package websockets;

import home.ListRepositoryFactory;
import network.client.ClientFactory;

/**
 * Holds the client factory and the wishlist repository that the container wires into it.
 */
public final class WebSocketSourceFactory {
    public final ClientFactory clientFactory;
    public final ListRepositoryFactory wishlistRepository;

    public WebSocketSourceFactory(ClientFactory clientFactory, ListRepositoryFactory wishlistRepository) {
        this.clientFactory = clientFactory;
        this.wishlistRepository = wishlistRepository;
    }
}
