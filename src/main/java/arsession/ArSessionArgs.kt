package arsession

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface

/**
 * Navigation arguments of the AR session: the models to show (the graph's `input`) and the surface
 * the user chose (`surface`).
 */
data class ArSessionArgs(
    val inputData: ARInput,
    val surfaceSelection: ARSurface
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ArSessionArgs {
            bundle.classLoader = ArSessionArgs::class.java.classLoader
            val input = requireNotNull(bundle.getParcelable<ARInput>("input")) { "Required argument \"input\" is missing" }
            val surface = requireNotNull(bundle.get("surface") as ARSurface?) { "Required argument \"surface\" is missing" }
            return ArSessionArgs(input, surface)
        }
    }
}
