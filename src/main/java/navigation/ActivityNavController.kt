package navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R

/** The nav controller of the activity's main graph (R.id.nav_host_fragment). */
fun activityNavController(activity: FragmentActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
