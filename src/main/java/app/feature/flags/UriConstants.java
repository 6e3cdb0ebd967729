/*
 * Fixes DEFAULT_VALUE at 0 during class initialisation, in the same block as two Uri.parse calls.
 */
package app.feature.flags;

import android.net.Uri;

public final class UriConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }
}
