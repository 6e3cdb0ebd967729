package sessionevents;

import sessiontracking.SessionTrackerFactory;

/**
 * Holds the session factory that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class SessionEventFactory {
    public final SessionTrackerFactory sessionFactory;
    public final int kind;

    public SessionEventFactory(SessionTrackerFactory sessionFactory, int kind) {
        this.sessionFactory = sessionFactory;
        this.kind = kind;
    }
}
