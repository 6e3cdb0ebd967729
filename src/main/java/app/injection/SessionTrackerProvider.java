package app.injection;

import sessiontrack.SessionTracker;
import di.ValueProvider;

/**
 * Builds a new session tracker on each get().
 */
public final class SessionTrackerProvider implements ValueProvider<SessionTracker> {
    @Override
    public SessionTracker get() {
        return new SessionTracker();
    }
}
