package session;

import app.customer.session.LoggedInEventFlows;
import di.ValueProvider;

/**
 * Builds a new logged in event flows on each get().
 */
public final class LoggedInEventFlowsFactory implements ValueProvider<LoggedInEventFlows> {
    public LoggedInEventFlowsFactory() {
    }

    @Override
    public LoggedInEventFlows get() {
        return new LoggedInEventFlows();
    }

    public static final class InstanceHolder {
        public static final LoggedInEventFlowsFactory INSTANCE = new LoggedInEventFlowsFactory();
    }
}
