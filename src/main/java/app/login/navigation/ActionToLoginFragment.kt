/*
 * Navigation directions that pair the login action id with a Bundle carrying the screen source
 * under the key loginScreenSource, which the receiving side must read by that same name.
 */
package app.login.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import java.io.Serializable

data class ActionToLoginFragment(
  val loginScreenSource: LoginScreenViewSource
) : NavDirections {
  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val returnValue = Bundle()
      // The check looks at the declared class, not the instance, so the same branch runs on every
      // read. Parcelable is tried before Serializable, and a type that is neither makes every read
      // throw.
      if (Parcelable::class.java.isAssignableFrom(LoginScreenViewSource::class.java)) {
          returnValue.putParcelable("loginScreenSource", this.loginScreenSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LoginScreenViewSource::class.java)) {
          returnValue.putSerializable("loginScreenSource", this.loginScreenSource as Serializable)
      } else {
          throw UnsupportedOperationException(LoginScreenViewSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      return returnValue
    }

  override val actionId: Int
    get() = R.id.action_toLoginFragment
}
