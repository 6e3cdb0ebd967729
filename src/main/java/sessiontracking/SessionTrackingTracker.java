package sessiontracking;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class SessionTrackingTracker {
    public final SessionTrackingService sessionTrackingService;

    public SessionTrackingTracker(SessionTrackingService sessionTrackingService) {
        this.sessionTrackingService = sessionTrackingService;
    }
}
