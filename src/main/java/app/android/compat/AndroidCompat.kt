package app.android.compat

import base.BaseCompat

class AndroidCompat : BaseCompat() {
    object SdkVersion {
        // Android API level read reflectively; null when not running on Android or when the value is not positive.
        @JvmField
        val sdkInt: Int? = runCatching {
            // The nested class is named with its binary form, since reflection cannot resolve the
            // dotted source name of a nested class.
            val clazz = Class.forName("android.os.Build\$VERSION")
            clazz.getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
