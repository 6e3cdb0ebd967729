package sessionhandling;

import sessiontracking.SessionTrackerFactory;

/**
 * Holds the session factory that the container wires into it.
 */
public final class SessionHandlerFactory {
    public final SessionTrackerFactory sessionFactory;

    public SessionHandlerFactory(SessionTrackerFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
