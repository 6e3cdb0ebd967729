package productspecs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState

/**
 * The composed specifications sheet's arguments, as `ToTelveVexSpecificationsFragment` hands them
 * over (the product's block under "viewState"). The sheet reads the block as [productId] and seeds
 * its view model with it.
 */
data class ComposedProductSpecificationsArgs(val productId: TelveVexSpecificationsBlockState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ComposedProductSpecificationsArgs(
            checkNotNull(BundleCompat.getParcelable(bundle, "viewState", TelveVexSpecificationsBlockState::class.java)) {
                "The composed specifications need their block (\"viewState\")."
            },
        )
    }
}
