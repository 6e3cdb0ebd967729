package app.ui.generated

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The button of the deeplink screen's "AR is not supported" alert, bound to the screen
 * ([arity] is its function reference's): the screen leaves.
 */
class ArUnsupportedCallback(arity: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
