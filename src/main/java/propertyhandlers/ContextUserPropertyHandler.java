package propertyhandlers;

import android.content.Context;

import app.analytics.UserPropertyData;
import com.google.firebase.analytics.FirebaseAnalytics;
import userpropertiesapi.UserPropertyHandler;

/**
 * Sets each user property on Firebase Analytics, the instance for the context it holds.
 */
public final class ContextUserPropertyHandler implements UserPropertyHandler {
    public final Context context;

    public ContextUserPropertyHandler(Context context) {
        this.context = context;
    }

    /**
     * A failure carries no property, so Firebase gets nothing.
     */
    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onPropertyData(UserPropertyData property) {
        FirebaseAnalytics.getInstance(context).setUserProperty(property.getKey(), property.getValue());
    }
}
