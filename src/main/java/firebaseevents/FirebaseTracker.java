package firebaseevents;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class FirebaseTracker {
    public final FirebaseAnalytics firebaseAnalytics;
    public final Object value;

    public FirebaseTracker(FirebaseAnalytics firebaseAnalytics, Object value) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.value = value;
    }
}
