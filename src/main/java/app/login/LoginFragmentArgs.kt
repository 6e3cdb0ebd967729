/*
 * Reads the login screen's navigation arguments out of a Bundle and wraps them in a NavArgs data
 * class. fromBundle requires the loginScreenSource key to exist and to hold a non-null
 * LoginScreenViewSource, and throws IllegalArgumentException otherwise.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import java.io.Serializable

data class LoginFragmentArgs(
    val loginScreenSource: LoginScreenViewSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Set before reading so that a Parcelable value stored under the key is unmarshalled
            // with this app's class loader.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            return when {
                bundle.containsKey("loginScreenSource").not() -> throw IllegalArgumentException("Required argument \"loginScreenSource\" is missing and does not have an android:defaultValue")
                // This checks the declared type, not the stored value; a type that is neither
                // Parcelable nor Serializable falls to the else branch and throws
                // UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(LoginScreenViewSource::class.java) || Serializable::class.java.isAssignableFrom(LoginScreenViewSource::class.java) -> LoginFragmentArgs(
                    bundle["loginScreenSource"] as LoginScreenViewSource?
                        ?: throw IllegalArgumentException("Argument \"loginScreenSource\" is marked as non-null but was passed a null value.")
                )
                else -> throw UnsupportedOperationException(
                    LoginScreenViewSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
