package firebaseevents;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the firebase analytics and the value that the container wires into it.
 */
public final class FirebaseTracker {
    public final FirebaseAnalytics firebaseAnalytics;
    public final Object value;

    public FirebaseTracker(FirebaseAnalytics firebaseAnalytics, Object value) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.value = value;
    }
}
