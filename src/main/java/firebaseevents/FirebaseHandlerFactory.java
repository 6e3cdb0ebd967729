package firebaseevents;

import provider.InstanceProvider;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FirebaseHandlerFactory {
    public final InstanceProvider analyticsProvider;

    public FirebaseHandlerFactory(InstanceProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
