package websocket;

import android.content.SharedPreferences;

import app.analytics.UserPropertyData;
import userpropertiesapi.UserPropertyHandler;

/**
 * Keeps each user property as a string entry, under its key, in the shared preferences it holds
 * (the container's "TELMETIX-USER-PROPERTIES" file, which session tracking reads).
 */
public final class UserPropertyPreferences implements UserPropertyHandler {
    public final SharedPreferences sharedPreferences;

    public UserPropertyPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * A failure carries no property, so nothing is stored.
     */
    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onPropertyData(UserPropertyData property) {
        sharedPreferences.edit().putString(property.getKey(), property.getValue()).apply();
    }
}
