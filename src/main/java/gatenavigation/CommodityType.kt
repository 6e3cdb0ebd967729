package gatenavigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The energy gate's navigation arguments: whether it opens the energy page straight away
 * (false when absent, as the data loader opens it with no arguments).
 */
data class CommodityType(val navigateToEnergyLink: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CommodityType(bundle.getBoolean("navigateToEnergyLink", false))
    }
}
