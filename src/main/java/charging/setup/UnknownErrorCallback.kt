package charging.setup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The button of the deeplink screen's unknown-error alert, bound to the screen ([arity] is its
 * function reference's): the screen leaves, as on its error state.
 */
class UnknownErrorCallback(arity: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
