/*
 * Reads the two required string arguments of the inclusion sheet from a Bundle. fromBundle checks
 * the keys in order and throws IllegalArgumentException if a key is absent or holds null, so an
 * instance only exists when both strings are set.
 */
package inclusion.sheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class InclusionBottomSheetArgs(
    val inclusionTitle: String,
    val inclusionDescription: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InclusionBottomSheetArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = InclusionBottomSheetArgs::class.java.classLoader
            val __inclusionTitle : String?
            if (bundle.containsKey("inclusionTitle")) {
                // Bundle.getString also returns null when the key maps to a value that is not a
                // String, so that case reaches the throw below.
                __inclusionTitle = bundle.getString("inclusionTitle")
                if (__inclusionTitle == null) {
                    throw IllegalArgumentException("Argument \"inclusionTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inclusionTitle\" is missing and does not have an android:defaultValue")
            }
            // The title is checked first, so when both keys are missing only the title error is
            // reported.
            val __inclusionDescription : String?
            if (bundle.containsKey("inclusionDescription")) {
                __inclusionDescription = bundle.getString("inclusionDescription")
                if (__inclusionDescription == null) {
                    throw IllegalArgumentException("Argument \"inclusionDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inclusionDescription\" is missing and does not have an android:defaultValue")
            }
            return InclusionBottomSheetArgs(
                inclusionTitle = __inclusionTitle,
                inclusionDescription = __inclusionDescription,
            )
        }
    }
}
