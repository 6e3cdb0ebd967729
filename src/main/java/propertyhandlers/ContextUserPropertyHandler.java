package propertyhandlers;

import android.content.Context;
import userpropertiesapi.UserPropertyHandler;

/**
 * Holds the context that the container wires into it.
 */
public final class ContextUserPropertyHandler implements UserPropertyHandler {
    public final Context context;

    public ContextUserPropertyHandler(Context context) {
        this.context = context;
    }
}
