/*
 * Creates a new SessionState on each get() call, pairing the SessionData from DependencyFactory
 * with a freshly built default SessionOptions.
 */
package app.factory.session;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {
    public final DependencyFactory sessionSource;

    public SessionFactory(DependencyFactory sessionDataProvider) {
        this.sessionSource = sessionDataProvider;
    }

    @Override
    public final Object get() {
        SessionData sessionData = (SessionData) sessionSource.get();
        SessionOptions options = new SessionOptions();
        return new SessionState(sessionData, options);
    }
}
