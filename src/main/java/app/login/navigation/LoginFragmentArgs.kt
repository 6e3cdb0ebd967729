/*
 * Builds the login screen's arguments from a Bundle, with deeplinkData as the only value.
 */
package app.login.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val deeplinkData: String? = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Sets the class loader on the Bundle before any value is read.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __deeplinkData : String?
            if (bundle.containsKey("deeplinkData")) {
                __deeplinkData = bundle.getString("deeplinkData")
            } else {
                __deeplinkData = "null"
            }
            return LoginFragmentArgs(__deeplinkData)
        }
    }
}
