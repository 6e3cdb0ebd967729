package navigation

import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import ui.HostActivity

/**
 * The nav controller of the host's navigation graph (R.id.nav_host_fragment), taken from its host
 * fragment: the FragmentContainerView only carries it once the fragment's view exists (onStart).
 */
fun HostActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The activity's graph's controller (my information's way to the login). */
object NavControllers {
    fun forActivity(activity: androidx.fragment.app.FragmentActivity): NavController = nav.NavControllerLookup.find(activity)
}
