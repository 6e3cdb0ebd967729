/*
 * Navigation arguments for the generic web view, rebuilt from a Bundle in which url is required
 * and title is optional.
 */
package app.webview2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.download2.BundleKeyChecker

data class GenericWebViewFragmentArgs(
    val url: String,
    val title: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericWebViewFragmentArgs {
            // Throws IllegalArgumentException when BundleKeyChecker reports the url key as absent.
            if (!BundleKeyChecker.requireKey(
                    bundle,
                    "bundle",
                    GenericWebViewFragmentArgs::class.java,
                    "url"
                )
            ) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A url key that is present but holds null is rejected separately.
            val string: String = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            // A missing title key gives an empty string, while a present key may still yield null.
            return GenericWebViewFragmentArgs(
                string,
                if (bundle.containsKey("title")) bundle.getString("title") else ""
            )
        }
    }
}
