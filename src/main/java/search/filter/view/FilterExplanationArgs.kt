/*
 * Navigation directions that carry a title and an explanation view state to the filter explanation
 * screen, packing both into a Bundle under the keys title and explanationPath.
 */
package search.filter.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import java.io.Serializable

data class FilterExplanationArgs(
    val title: String,
    val explanationPath: PropertyExplanationViewState,
) : NavDirections {
    
    override val actionId: Int get() = R.id.action_filterFragment_to_filterExplanationFragment
    
    /**
     * Builds a new Bundle on every read. The type check is on the declared class, so every read
     * takes the same branch: it prefers Parcelable over Serializable and throws when the class
     * implements neither.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java)) {
            result.putParcelable("explanationPath", this.explanationPath as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java)) {
            result.putSerializable("explanationPath", this.explanationPath as Serializable)
        } else {
            throw UnsupportedOperationException(PropertyExplanationViewState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        return result
    }

    override fun toString(): String =
        "ActionFilterFragmentToFilterExplanationFragment(title=$title, explanationPath=$explanationPath)"
}
