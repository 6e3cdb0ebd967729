package websocket;

import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Builds the web socket manager from the lazy box and the session source provider it holds.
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
