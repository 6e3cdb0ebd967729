/*
 * One-off view model command that sends the user to login.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

sealed class ResetPasswordCommand {
    object NavigateHome : ResetPasswordCommand()
}
