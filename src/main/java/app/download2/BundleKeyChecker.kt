package app.download2

import android.os.Bundle

/**
 * The first step of a navigation Args class's fromBundle: reads the bundle with the Args class's
 * class loader, then tells whether it holds the key. parameterName names the bundle argument, as
 * the generated code's null check does; Kotlin's own non-null check covers it here.
 */
object BundleKeyChecker {

    @JvmStatic
    fun containsKey(bundle: Bundle, parameterName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun requireKey(bundle: Bundle, parameterName: String, argsClass: Class<*>, key: String): Boolean =
        containsKey(bundle, parameterName, argsClass, key)

    @JvmStatic
    fun hasKey(bundle: Bundle, parameterName: String, argsClass: Class<*>, key: String): Boolean =
        containsKey(bundle, parameterName, argsClass, key)
}
