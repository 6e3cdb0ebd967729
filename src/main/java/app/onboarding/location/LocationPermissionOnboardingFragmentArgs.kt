/*
 * Navigation arguments holding a deeplink string. fromBundle reads "deeplinkData" only if
 * BundleKeyChecker reports the key present, otherwise using the literal string "null", which is
 * also the constructor default.
 */
package app.onboarding.location

import android.os.Bundle
import androidx.navigation.NavArgs
import app.download2.BundleKeyChecker

data class LocationPermissionOnboardingFragmentArgs(val deeplinkData: String? = "null") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LocationPermissionOnboardingFragmentArgs(bundle.run {
            if (BundleKeyChecker.containsKey(bundle, "bundle", LocationPermissionOnboardingFragmentArgs::class.java, "deeplinkData")) bundle.getString("deeplinkData") else "null"
        })
    }
}
