/*
 * Rebuilds the cookie explanation arguments from a Bundle by reading the same "title" and
 * "explanation" keys that ActionPrivacySettingsToCookieExplanation writes, and rejects any bundle
 * that lacks a usable value for either key.
 */
package app.privacy

import android.os.Bundle
import androidx.navigation.NavArgs

data class CookieExplanationFragmentArgs(
    val title: String,
    val explanation: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CookieExplanationFragmentArgs {
            // The class loader is set before any key is read.
            bundle.classLoader = CookieExplanationFragmentArgs::class.java.classLoader
            val __title: String
            // An absent key and a key holding null give different messages, but both throw
            // IllegalArgumentException, so a bundle containing {"title": null} fails the same way
            // as one with no title at all.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __explanation: String
            if (bundle.containsKey("explanation")) {
                __explanation = bundle.getString("explanation")
                    ?: throw IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue")
            }
            // Only two non-null strings get this far, so the args object never holds a missing
            // value.
            return CookieExplanationFragmentArgs(
                title = __title,
                explanation = __explanation
            )
        }
    }
}
