package installs;

import android.content.Context;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class InstallContext {
    public final Context context;

    public InstallContext(Context context) {
        this.context = context;
    }
}
