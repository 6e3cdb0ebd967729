package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Navigation action from notification onboarding to the onboarding login step, carrying the
 * deeplink data (which may be null) under "deeplinkData".
 */
data class NavigateToLoginOnboarding(
    val deeplinkData: String?
) : NavDirections {
    override val actionId: Int = R.id.action_notificationOnboardingFragment_to_loginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("deeplinkData", this.deeplinkData)
            return result
        }
}

/**
 * Navigation action from notification onboarding to the location permission step, carrying the
 * deeplink data (which may be null) under "deeplinkData".
 */
data class NavigateToLocationPermissionOnboarding(
    val deeplinkData: String?
) : NavDirections {
    override val actionId: Int = R.id.action_notificationOnboardingFragment_to_locationPermissionOnboardingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("deeplinkData", this.deeplinkData)
            return result
        }
}

/**
 * The notification onboarding screen's arguments: the deeplink data that started onboarding, null
 * when there was none.
 */
data class NotificationOnboardingArgs(
    val deeplinkData: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationOnboardingArgs {
            bundle.setClassLoader(NotificationOnboardingArgs::class.java.classLoader)
            return NotificationOnboardingArgs(bundle.getString("deeplinkData"))
        }
    }
}
