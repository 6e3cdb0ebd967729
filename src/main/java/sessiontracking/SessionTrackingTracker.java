package sessiontracking;

/**
 * Holds the session tracking service that the container wires into it.
 */
public final class SessionTrackingTracker {
    public final SessionTrackingService sessionTrackingService;

    public SessionTrackingTracker(SessionTrackingService sessionTrackingService) {
        this.sessionTrackingService = sessionTrackingService;
    }
}
