package installs;

import android.content.Context;

/**
 * Holds the context that the container wires into it.
 */
public final class InstallContext {
    public final Context context;

    public InstallContext(Context context) {
        this.context = context;
    }
}
