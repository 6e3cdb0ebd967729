package propertyhandlers;

import android.content.Context;
import userpropertiesapi.UserPropertyHandler;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ContextUserPropertyHandler implements UserPropertyHandler {
    public final Context context;

    public ContextUserPropertyHandler(Context context) {
        this.context = context;
    }
}
