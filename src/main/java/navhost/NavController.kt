package navhost

import androidx.fragment.app.Fragment
import navigation.NavController
import navigation.findNavController

/** The nav controller of the graph that holds the fragment. */
fun navController(fragment: Fragment): NavController = fragment.findNavController()
