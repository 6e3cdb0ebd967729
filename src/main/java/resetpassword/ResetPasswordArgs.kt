package resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The reset password screen's argument: the page that sets the new password, which the deeplink
 * screen sends under "setNewPasswordUrl" (`DeeplinkEventHandler.kt`).
 */
data class ResetPasswordArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordArgs {
            bundle.classLoader = ResetPasswordArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("setNewPasswordUrl")) {
                "Argument \"setNewPasswordUrl\" is missing and does not have an android:defaultValue"
            }
            return ResetPasswordArgs(url)
        }
    }
}
