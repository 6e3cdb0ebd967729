/*
 * Renders each pick-up-in-the-store availability state into the view's compose area, replacing the
 * previous content on every change.
 */
package app.belvelix

import androidx.lifecycle.Observer
import eu.telmetix.shop.presentation.product.belvelix.BelveLixView
import kotlin.jvm.internal.FunctionAdapter

class BelveLixObserver(
    val view: BelveLixView
) : Observer<PickUpInTheStoreAvailabilityViewState>, FunctionAdapter {
    override fun onChanged(viewState: PickUpInTheStoreAvailabilityViewState) {
        view.binding.composeView.setContent {
            Content(view, viewState)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Bound references to the same view's render compare equal, so two observers over one
            // view count as duplicates.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = view::render
}
