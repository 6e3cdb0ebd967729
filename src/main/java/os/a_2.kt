package os

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import nav.NavControllerLookup

/**
 * os.a_2 is, like nav.a_2, the Navigation library's Fragment.findNavController(), which the tree
 * holds as nav.NavControllerLookup.findNavController.
 */
object a_2 {
    @JvmStatic
    fun a(fragment: Fragment): NavController = NavControllerLookup.findNavController(fragment)
}
