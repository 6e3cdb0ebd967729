package app.injection;

import sessiontrack.SessionTracker;
import di.ValueProvider;

/**
 * Builds {@link SessionTracker} for the container from the inputs it is given.
 */
public final class SessionTrackerProvider implements ValueProvider<SessionTracker> {
    @Override
    public SessionTracker get() {
        return new SessionTracker();
    }
}
