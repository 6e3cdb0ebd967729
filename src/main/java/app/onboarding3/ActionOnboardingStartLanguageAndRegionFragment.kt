package app.onboarding3

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Navigation action to languageAndRegionFragment. Each read of arguments builds a new Bundle that
 * holds onboardingDeeplinkData under that key, and a null value is stored as well.
 */
public data class ActionOnboardingStartLanguageAndRegionFragment(
    public val onboardingDeeplinkData: String?
) : NavDirections {
    override public val actionId: Int = R.id.action_onboarding_start_languageAndRegionFragment

    override public val arguments: Bundle
        @SuppressWarnings("MissingPermission")
        get() {
            val result = Bundle()
            result.putString("onboardingDeeplinkData", this.onboardingDeeplinkData)
            return result
        }
}
