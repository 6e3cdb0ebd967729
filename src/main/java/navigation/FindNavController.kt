package navigation

import androidx.fragment.app.Fragment
import nav.NavControllerLookup

/** The Navigation library's Fragment.findNavController(), under the package its callers import. */
fun Fragment.findNavController(): NavController = NavControllerLookup.findNavController(this)
