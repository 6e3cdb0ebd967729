package app.consent3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The onboarding consent step's argument: the deeplink data the onboarding carries, null when none.
 */
data class EvmeDorOnBoardingFragmentArgs(
    val onboardingDeeplinkData: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvmeDorOnBoardingFragmentArgs {
            bundle.setClassLoader(EvmeDorOnBoardingFragmentArgs::class.java.classLoader)
            return EvmeDorOnBoardingFragmentArgs(bundle.getString("onboardingDeeplinkData"))
        }
    }
}
