package websocket;

import android.content.SharedPreferences;
import userpropertiesapi.UserPropertyHandler;

/**
 * Holds the shared preferences that the container wires into it.
 */
public final class UserPropertyPreferences implements UserPropertyHandler {
    public final SharedPreferences sharedPreferences;

    public UserPropertyPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
