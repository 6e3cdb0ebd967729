/*
 * Requests the POST_NOTIFICATIONS permission for the home fragment: when Android reports that a
 * rationale should be shown, it sends a rationale intent instead of launching the system prompt
 * through permissionLauncher.
 */
package app.home2

import android.Manifest
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.home.HomeIntent

class RequestNotificationPermission(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            fragment.onIntent(HomeIntent.OnPermissionRationaleRequest)
        } else {
            fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
