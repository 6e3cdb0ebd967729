package navigation

import androidx.navigation.findNavController
import eu.telmetix.shop.R
import ui.HostActivity

/**
 * The nav controller of the host's navigation graph (R.id.nav_host_fragment).
 */
fun HostActivity.navController(): NavController = findNavController(R.id.nav_host_fragment)
