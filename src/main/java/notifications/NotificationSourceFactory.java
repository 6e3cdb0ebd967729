package notifications;

import apiclient.FetchCoordinatorFactory;
import di.ValueProvider;
import sessions.SessionModule;
import websocket.WebSocketManager;

/**
 * Holds the session source, the web socket manager provider, the text provider and the fetch
 * coordinator that the container wires into it. The kind says which of the container's bindings it
 * stands for. Each constructor fills only its own fields.
 */
public final class NotificationSourceFactory {
    public SessionModule sessionSource;
    public ValueProvider<WebSocketManager> webSocketManagerProvider;
    public int kind;
    public NotificationModule textProvider;
    public FetchCoordinatorFactory fetchCoordinator;

    public NotificationSourceFactory(SessionModule sessionSource, ValueProvider<WebSocketManager> webSocketManagerProvider, int kind) {
        this.sessionSource = sessionSource;
        this.webSocketManagerProvider = webSocketManagerProvider;
        this.kind = kind;
    }

    public NotificationSourceFactory(NotificationModule textProvider, FetchCoordinatorFactory fetchCoordinator, int kind) {
        this.textProvider = textProvider;
        this.fetchCoordinator = fetchCoordinator;
        this.kind = kind;
    }
}
