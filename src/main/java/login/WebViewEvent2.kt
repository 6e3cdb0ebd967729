/*
 * Models WebView callbacks and user actions the login flow reacts to, as a sealed set that
 * handlers can match case by case.
 */
package login

internal sealed interface WebViewEvent2 {

  data object ShouldOverrideUrlLoadingCalled : WebViewEvent2

  data object NavigateBack : WebViewEvent2

  data class OnReceivedErrorCalled(val errorDescription: String, val errorCode: String) : WebViewEvent2

  /**
   * The loaded URL is nullable.
   */
  data class OnPageFinished(val loadedUrl: String?) : WebViewEvent2

  /**
   * Both values are nullable, so handlers must cope with a missing state or code.
   */
  data class ShouldCheckRedirectParameters(val authorizeState: String?, val authorizeCode: String?) : WebViewEvent2

  data object UserNotificationDialogDismissed : WebViewEvent2
}
