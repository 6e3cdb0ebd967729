/*
 * Reads required Bundle entries: each getter returns the stored value, or passes the key to lw2.a
 * and throws NullPointerException when the entry is missing.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import com.google.android.gms.internal.ads.lw2

fun getRequiredInt(key: String, bundle: Bundle): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // Both defaults come back only when no Int is stored, so a stored Int.MIN_VALUE is still
    // returned.
    return if (value != Int.MIN_VALUE || bundle.getInt(key, Int.MAX_VALUE) != Int.MAX_VALUE) {
        value
    } else {
        lw2.a(key)
        throw NullPointerException()
    }
}

fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    return bundle.getBundle(key) ?: run {
        lw2.a(key)
        throw NullPointerException()
    }
}

fun getRequiredParcelableArrayList(key: String, bundle: Bundle): ArrayList<*> {
    // API 34 adds the typed overload, and older releases use the deprecated one.
    return if (Build.VERSION.SDK_INT >= 34) {
        bundle.getParcelableArrayList(key, Bundle::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<Bundle>(key)
    } ?: run {
        lw2.a(key)
        throw NullPointerException()
    }
}

@Suppress("DEPRECATION")
fun hasNullValue(key: String, bundle: Bundle): Boolean {
    return bundle.containsKey(key) && bundle.get(key) == null
}
