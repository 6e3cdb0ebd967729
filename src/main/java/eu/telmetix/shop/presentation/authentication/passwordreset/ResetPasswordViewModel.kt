/*
 * Turns screen events into state changes or a one-off navigation command; the fragment observes
 * both.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

import resetpassword.ResetPasswordViewState
import app.common2.BaseViewModel

class ResetPasswordViewModel : BaseViewModel<ResetPasswordViewState, ResetPasswordCommand>(null) {

    /**
     * ViewLoaded moves content to Loading with its URL, PageFinished moves it to Ready, and
     * LoginUrlMatched leaves state unchanged and emits NavigateHome.
     */
    fun handleEvent(event: ResetPasswordEvent) {
        when (event) {
            is ResetPasswordEvent.ViewLoaded -> {
                reduceState { copy(content = ContentState.Loading(event.url)) }
            }

            is ResetPasswordEvent.PageFinished -> {
                reduceState { copy(content = ContentState.Ready) }
            }

            is ResetPasswordEvent.LoginUrlMatched -> {
                sendEvent(ResetPasswordCommand.NavigateHome)
            }
        }
    }
}
