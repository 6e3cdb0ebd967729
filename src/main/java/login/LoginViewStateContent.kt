/*
 * Lists five login screen content states as parcelable singletons, so a LoginViewState holding any
 * of them stays parcelable.
 */
package login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class LoginViewStateContent : Parcelable {
  @Parcelize
  object SuccessContent : LoginViewStateContent()

  @Parcelize
  object LoadingContent : LoginViewStateContent()

  @Parcelize
  object IdleContent : LoginViewStateContent()

  @Parcelize
  object ErrorContent : LoginViewStateContent()

  @Parcelize
  object FailureContent : LoginViewStateContent()
}
