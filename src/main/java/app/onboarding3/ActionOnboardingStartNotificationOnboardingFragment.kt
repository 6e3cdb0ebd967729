package app.onboarding3

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Navigation action to notificationOnboardingFragment. Each read of arguments builds a new Bundle
 * that holds deeplinkData under that key, and a null value is stored as well.
 */
public data class ActionOnboardingStartNotificationOnboardingFragment(
    public val deeplinkData: String?
) : NavDirections {
    override public val actionId: Int =
            R.id.action_onboarding_start_notificationOnboardingFragment

    override public val arguments: Bundle
        @SuppressWarnings("MissingPermission")
        get() {
            val result = Bundle()
            result.putString("deeplinkData", this.deeplinkData)
            return result
        }
}
