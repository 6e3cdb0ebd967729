package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigation controller of the graph that holds this fragment. */
fun Fragment.navController(): NavController = findNavController()
