/*
 * Reads the start screen's onboardingDeeplinkData from a Bundle. A missing key gives the
 * four-letter string "null", which is the same as the constructor default, not a null reference.
 */
package app.onboarding3

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OnboardingStartFragmentArgs(
    public val onboardingDeeplinkData: String? = "null"
) : NavArgs {
    public companion object {
        @JvmStatic
        @SuppressWarnings("MissingPermission")
        public fun fromBundle(bundle: Bundle): OnboardingStartFragmentArgs {
            bundle.setClassLoader(OnboardingStartFragmentArgs::class.java.classLoader)
            val __onboardingDeeplinkData : String?
            if (bundle.containsKey("onboardingDeeplinkData")) {
                __onboardingDeeplinkData = bundle.getString("onboardingDeeplinkData")
            } else {
                __onboardingDeeplinkData = "null"
            }
            return OnboardingStartFragmentArgs(__onboardingDeeplinkData)
        }
    }
}
