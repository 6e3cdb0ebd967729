package apiclient;

import app.injection.BuildConfigProvider;
import network.client.ClientFactory;
import websockets.WebSocketSourceFactory;

/**
 * Holds the client factory, the api client and the web socket source factory that the container
 * wires into it.
 */
public final class WebSocketClientFactory {
    public final ClientFactory clientFactory;
    public final BuildConfigProvider apiClient;
    public final WebSocketSourceFactory webSocketSourceFactory;

    public WebSocketClientFactory(ClientFactory clientFactory, BuildConfigProvider apiClient, WebSocketSourceFactory webSocketSourceFactory) {
        this.clientFactory = clientFactory;
        this.apiClient = apiClient;
        this.webSocketSourceFactory = webSocketSourceFactory;
    }
}
