package websocket;

import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Builds {@link WebSocketManager} for the container from the inputs it is given.
 */
public final class WebSocketManagerFactory implements ValueProvider<WebSocketManager> {
    public final DelegatingProvider lazyBox;
    public final ValueProvider sessionSourceProvider;

    public WebSocketManagerFactory(DelegatingProvider lazyBox, ValueProvider sessionSourceProvider) {
        this.lazyBox = lazyBox;
        this.sessionSourceProvider = sessionSourceProvider;
    }

    @Override
    public WebSocketManager get() {
        return new WebSocketManager(lazyBox, sessionSourceProvider);
    }
}
