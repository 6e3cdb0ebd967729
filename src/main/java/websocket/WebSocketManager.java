package websocket;

import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class WebSocketManager {
    public final DelegatingProvider lazyBox;
    public final ValueProvider sessionSourceProvider;

    public WebSocketManager(DelegatingProvider lazyBox, ValueProvider sessionSourceProvider) {
        this.lazyBox = lazyBox;
        this.sessionSourceProvider = sessionSourceProvider;
    }
}
