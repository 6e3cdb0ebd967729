package arflow

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface

/**
 * The session's arguments (the graph's `input` and `surface`), which the onboarding video reads and
 * hands on to the session.
 */
data class ARSessionFragmentArgs(val input: ARInput, val surface: ARSurface) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ARSessionFragmentArgs {
            bundle.classLoader = ARSessionFragmentArgs::class.java.classLoader
            return ARSessionFragmentArgs(
                requireNotNull(bundle.getParcelable("input")) { "Required argument \"input\" is missing" },
                requireNotNull(bundle.getSerializable("surface") as ARSurface?) { "Required argument \"surface\" is missing" },
            )
        }
    }
}
