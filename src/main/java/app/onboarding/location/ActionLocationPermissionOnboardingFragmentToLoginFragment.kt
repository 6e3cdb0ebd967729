/*
 * Navigation action to the login fragment carrying an optional deeplink string; every read of
 * arguments builds a new Bundle holding it under "deeplinkData".
 */
package app.onboarding.location

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionLocationPermissionOnboardingFragmentToLoginFragment(val deeplinkData: String?) : NavDirections {
    override val actionId: Int = R.id.action_locationPermissionOnboardingFragment_to_loginFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("deeplinkData", this.deeplinkData)
            return bundle
        }
}
