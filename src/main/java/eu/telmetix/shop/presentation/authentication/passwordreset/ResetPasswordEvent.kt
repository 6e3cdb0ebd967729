/*
 * Inputs to the view model from the fragment and web view client.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

sealed class ResetPasswordEvent {
    object PageFinished : ResetPasswordEvent()
    object LoginUrlMatched : ResetPasswordEvent()
    data class ViewLoaded(val url: String) : ResetPasswordEvent()
}
