package arloading

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the AR loading screen: the product to show, or null for the generic
 * television sizes.
 */
data class ArLoadingFragmentArgs(
    val productId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArLoadingFragmentArgs {
            bundle.setClassLoader(ArLoadingFragmentArgs::class.java.classLoader)
            return ArLoadingFragmentArgs(if (bundle.containsKey("productId")) bundle.getString("productId") else null)
        }
    }
}
