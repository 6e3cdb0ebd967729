/*
 * Parcelable login screen state: a URL plus content, defaulting to empty URL and success.
 */
package login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LoginViewState(
  val urlToLoad: String = "",
  val content: LoginViewStateContent = LoginViewStateContent.SuccessContent,
) : Parcelable
