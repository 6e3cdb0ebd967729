package navigationext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Navigates from this fragment to the destination (or graph) with the given id, handing it the
 * arguments.
 */
fun Fragment.navigateToDestination(@IdRes destinationId: Int, arguments: Bundle? = null) {
    findNavController().navigate(destinationId, arguments)
}

/** Opens the destination of the graph whose deep link matches [deeplink] (for example "shopapp://login"). */
fun androidx.navigation.NavController.navigateDeeplink(deeplink: String) {
    navigate(android.net.Uri.parse(deeplink))
}
