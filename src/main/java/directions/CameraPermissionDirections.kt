package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Where the camera-permission screen in the store leads once the camera may be used.
 */
object CameraPermissionDirections {
    fun proceedToStore(): NavDirections = ActionOnlyNavDirections(R.id.proceedToStore)
}
