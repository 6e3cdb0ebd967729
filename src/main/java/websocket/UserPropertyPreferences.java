package websocket;

import android.content.SharedPreferences;
import userpropertiesapi.UserPropertyHandler;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class UserPropertyPreferences implements UserPropertyHandler {
    public final SharedPreferences sharedPreferences;

    public UserPropertyPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
