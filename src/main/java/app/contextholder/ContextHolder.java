package app.contextholder;

import android.content.Context;

/**
 * The base context of the main activity that the activity graph handed out last.
 */
public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void setContext(Context baseContext) {
        context = baseContext;
    }
}
