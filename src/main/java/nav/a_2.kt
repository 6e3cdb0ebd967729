package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * nav.a_2 is the Navigation library's Fragment.findNavController(), which this package holds as
 * NavControllerLookup.findNavController.
 */
object a_2 {
    @JvmStatic
    fun a(fragment: Fragment): NavController = NavControllerLookup.findNavController(fragment)
}
