/*
 * Holds the two string navigation arguments for the stories destination and rebuilds them from a
 * Bundle. fromBundle accepts a bundle only when both keys are present and map to non-null strings.
 * Otherwise it throws IllegalArgumentException, with one message for a missing key and another for
 * a null value.
 */
package app.jalrevia

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoriesFragmentArgs(
    val contractLocationId: String,
    val jalreViaDate: String,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): StoriesFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = StoriesFragmentArgs::class.java.classLoader
            val contractLocationId: String
            // containsKey separates a missing key from a key stored with null. Both cases fail,
            // but each gets its own error message.
            if (bundle.containsKey("contractLocationId")) {
                contractLocationId = bundle.getString("contractLocationId") ?:
                        throw IllegalArgumentException("Argument \"contractLocationId\" is marked as non-" +
                                "null but was passed a null value."
                        )
            } else {
                throw IllegalArgumentException("Required argument \"contractLocationId\" is missing and does not have an android:defaultValue")
            }
            val jalreViaDate: String
            if (bundle.containsKey("jalreViaDate")) {
                jalreViaDate = bundle.getString("jalreViaDate") ?:
                        throw IllegalArgumentException("Argument \"jalreViaDate\" is marked as non-null but was" +
                                " passed a null value."
                        )
            } else {
                throw IllegalArgumentException("Required argument \"jalreViaDate\" is missing and does not have an android:defaultValue")
            }
            return StoriesFragmentArgs(
                contractLocationId = contractLocationId,
                jalreViaDate = jalreViaDate,
            )
        }
    }
}
