package websocket;

import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Holds the lazy box and the session source provider that the container wires into it.
 */
public final class WebSocketManager {
    public final DelegatingProvider lazyBox;
    public final ValueProvider sessionSourceProvider;

    public WebSocketManager(DelegatingProvider lazyBox, ValueProvider sessionSourceProvider) {
        this.lazyBox = lazyBox;
        this.sessionSourceProvider = sessionSourceProvider;
    }
}
