package weltetec

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.augmentedreality.ARInput

/** The surface choice's argument (the graph's `arInput`), as the camera permission hands it on. */
data class WelteTecArgs(val arInput: ARInput) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelteTecArgs {
            bundle.classLoader = WelteTecArgs::class.java.classLoader
            return WelteTecArgs(requireNotNull(bundle.getParcelable("arInput")) { "Required argument \"arInput\" is missing" })
        }
    }
}
