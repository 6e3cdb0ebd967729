/*
 * Describes the move from the filter screen to the explanation screen. actionId names the
 * navigation action, and arguments packs the title and the explanation state into a Bundle under
 * the keys "title" and "explanationPath", which the receiving screen must read with the same keys.
 */
package app.search.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import java.io.Serializable

data class ActionFilterFragmentToFilterExplanationFragment(
        val title: String,
        val explanationPath: PropertyExplanationViewState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_filterFragment_to_filterExplanationFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("title", title)
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // a Parcelable. A type that implements neither throws each time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java)) {
                putParcelable("explanationPath", this@ActionFilterFragmentToFilterExplanationFragment.explanationPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PropertyExplanationViewState::class.java)) {
                putSerializable("explanationPath", this@ActionFilterFragmentToFilterExplanationFragment.explanationPath as Serializable)
            } else {
                throw UnsupportedOperationException(PropertyExplanationViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
