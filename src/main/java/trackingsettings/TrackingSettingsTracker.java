package trackingsettings;

import com.google.firebase.analytics.FirebaseAnalytics;
import productviews.ProductViewTracker;

/**
 * Holds the firebase analytics and the product view tracker that the container wires into it.
 */
public final class TrackingSettingsTracker {
    public final FirebaseAnalytics firebaseAnalytics;
    public final ProductViewTracker productViewTracker;

    public TrackingSettingsTracker(FirebaseAnalytics firebaseAnalytics, ProductViewTracker productViewTracker) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.productViewTracker = productViewTracker;
    }
}
