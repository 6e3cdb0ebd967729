/*
 * Sets the bundle's class loader from the given class, then checks whether the key is present.
 */
package app.bundle2;

import android.os.Bundle;

public final class BundleExtensions {
    public static boolean hasKey(Bundle bundle, Class cls, String str) {
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str);
    }
}
