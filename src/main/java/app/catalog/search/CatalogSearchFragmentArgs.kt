/*
 * Rebuilds the search fragment's arguments from a Bundle, such as one written by
 * ActionCatalogSearchFragmentToCatalogSearchFragment.a(). pathSearchQuery must be present and
 * non-null. title and feedbackRatingReferrer fall back to defaults only when their key is absent.
 */
package app.catalog.search

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CatalogSearchFragmentArgs(
    public val pathSearchQuery: String,
    public val title: String? = "",
    public val feedbackRatingReferrer: String? = "null",
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): CatalogSearchFragmentArgs {
            // The Bundle reads its values using this class's class loader.
            bundle.setClassLoader(CatalogSearchFragmentArgs::class.java.classLoader)
            val __pathSearchQuery : String?
            if (bundle.containsKey("pathSearchQuery")) {
                __pathSearchQuery = bundle.getString("pathSearchQuery")
                // A key that is present with a null value is rejected, as a missing key is, but
                // with its own message.
                if (__pathSearchQuery == null) {
                    throw IllegalArgumentException("Argument \"pathSearchQuery\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pathSearchQuery\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // If the key is present with a null value, title stays null here instead of taking
                // the "" default.
                __title = bundle.getString("title")
            } else {
                __title = ""
            }
            val __feedbackRatingReferrer : String?
            if (bundle.containsKey("feedbackRatingReferrer")) {
                __feedbackRatingReferrer = bundle.getString("feedbackRatingReferrer")
            } else {
                // An absent key gives the four-letter text "null", the same as the constructor
                // default, not a null reference.
                __feedbackRatingReferrer = "null"
            }
            return CatalogSearchFragmentArgs(__pathSearchQuery, __title, __feedbackRatingReferrer)
        }
    }
}
