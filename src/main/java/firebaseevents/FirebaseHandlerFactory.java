package firebaseevents;

import provider.InstanceProvider;

/**
 * Holds the analytics provider that the container wires into it.
 */
public final class FirebaseHandlerFactory {
    public final InstanceProvider analyticsProvider;

    public FirebaseHandlerFactory(InstanceProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }
}
