/*
 * Navigation arguments for the filter explanation screen, carrying a title and an explanation view
 * state. fromBundle rebuilds them from a Bundle. Both keys are required and non-null, so a missing
 * key or a null value throws instead of giving partial arguments. equals and hashCode use the same
 * two fields, so equal arguments also hash alike.
 */
package filter.explanation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import java.io.Serializable

data class FilterExplanationFragmentArgs(
    val title: String,
    val explanationPath: PropertyExplanationViewState
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterExplanationFragmentArgs) return false
        if (title != other.title) return false
        if (explanationPath != other.explanationPath) return false
        return true
    }

    /**
     * Mixes the two field hashes with the multiplier 31, so two args with the same title and path
     * give the same hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + explanationPath.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterExplanationFragmentArgs {
            // Sets the class loader before any read, so the custom view-state class can be
            // unmarshalled from the bundle.
            bundle.classLoader = FilterExplanationFragmentArgs::class.java.classLoader
            val title: String
            title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val explanationPath: PropertyExplanationViewState
            explanationPath = if (bundle.containsKey("explanationPath")) {
                // The view state can be read through Bundle.get only if it is Parcelable or
                // Serializable; any other type fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java) ||
                    Serializable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java)
                ) {
                    // A key that is present but holds null is rejected with its own message, apart
                    // from the missing-key case below.
                    bundle.get("explanationPath") as PropertyExplanationViewState? ?: throw IllegalArgumentException(
                        "Argument \"explanationPath\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(PropertyExplanationViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"explanationPath\" is missing and does not have an android:defaultValue")
            }
            return FilterExplanationFragmentArgs(title, explanationPath)
        }
    }
}
