package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates from this fragment along [directions] on the fragment's navigation controller.
 */
fun Fragment.navigateWithDirections(directions: NavDirections) = findNavController().navigate(directions)

/**
 * Navigates from [fragment] along [directions] on the fragment's navigation controller.
 */
@JvmName("navigateFromWithDirections")
fun navigateWithDirections(fragment: Fragment, directions: NavDirections) = fragment.navigateWithDirections(directions)
