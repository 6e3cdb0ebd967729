package app.overlay

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The cross-sell overlay's arguments (the main graph's `crossSell`): the product just added to the
 * cart, under the key that its directions (the product page's `ToCrossSell`, the search's and the
 * wish list's `…ToCrossSell` actions) write; the overlay reads it as its [overlayId].
 */
data class OverlayArgs(val overlayId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverlayArgs =
            OverlayArgs(requireNotNull(bundle.getString("productId")) { "Required argument \"productId\" is missing" })
    }
}
