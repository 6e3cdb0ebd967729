package sessiontracking;

import sessionprefs.SessionPreferences;
import websocket.UserPropertyPreferences;
import websocket.WebSocketManager;

/**
 * Holds the web socket manager, the session preferences, the device description and the user
 * property preferences that the container wires into it.
 */
public final class SessionTrackingService {
    public final WebSocketManager webSocketManager;
    public final SessionPreferences sessionPreferences;
    public final String deviceDescription;
    public final UserPropertyPreferences userPropertyPreferences;

    public SessionTrackingService(WebSocketManager webSocketManager, SessionPreferences sessionPreferences, String deviceDescription, UserPropertyPreferences userPropertyPreferences) {
        this.webSocketManager = webSocketManager;
        this.sessionPreferences = sessionPreferences;
        this.deviceDescription = deviceDescription;
        this.userPropertyPreferences = userPropertyPreferences;
    }
}
