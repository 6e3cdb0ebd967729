/*
 * Carries a screen-sizes view state as the arguments of the action from the explanation sheet to
 * the sizes sheet. Each read of arguments builds a new Bundle that holds the state under
 * "viewState", and the receiving side must read it with that same key.
 */
package app.explanation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet
import java.io.Serializable

data class ActionExplanationSheetFragmentToSizesSheetFragment(
    val viewState: ScreenSizesSheet.ViewState
) : NavDirections {
    override val actionId: Int = R.id.action_explanationSheetFragment_to_sizesSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // These checks test the declared class rather than the instance, so every call
                // takes the same branch. Parcelable is tried first.
                Parcelable::class.java.isAssignableFrom(ScreenSizesSheet.ViewState::class.java) -> {
                    result.putParcelable("viewState", this.viewState as Parcelable)
                }
                java.io.Serializable::class.java.isAssignableFrom(ScreenSizesSheet.ViewState::class.java) -> {
                    result.putSerializable("viewState", this.viewState as java.io.Serializable)
                }
                else -> throw UnsupportedOperationException(ScreenSizesSheet.ViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
