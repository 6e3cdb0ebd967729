package arloading

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput

/**
 * Navigation action from the AR loading screen to the camera permission screen, carrying the
 * loaded AR input.
 */
data class ToCameraDirections(
    val arInput: ARInput
) : NavDirections {
    override val actionId: Int = R.id.action_arLoadingFragment_to_cameraPermissionFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("arInput", arInput) }
}
