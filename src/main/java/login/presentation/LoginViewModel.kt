/*
 * Turns web-view login events into content changes, log entries or a dismiss effect. A page load
 * compares the URL with the locale's login page and the account path to decide whether content
 * becomes idle. Redirect parameters are exchanged for OAuth tokens, and then the customer's email
 * is stored before the screen is dismissed. Token-saving failures and web-view errors are logged
 * and set failure content.
 */
package login.presentation

import androidx.lifecycle.viewModelScope
import app.auth.AuthorizeUrlDependencies
import app.auth.authorizeUrl
import app.common2.BaseViewModel
import app.customer.session.CustomerRepositoryHolder
import app.di2.ProductLinkBuilder
import app.screen3.SaveOAuthTokensUseCase
import customer.GetCustomerByCustomerIdUseCase
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.launch
import locale.SupportedLocale
import logging.Logger
import login.LoginEffect
import login.LoginViewState
import login.LoginViewStateContent
import login.WebViewEvent2

internal class LoginViewModel(
    private val webShopUrlProvider: ProductLinkBuilder,
    private val gartaTecAccountPath: String,
    private val logger: Logger,
    private val authenticationUrlHelper: AuthorizeUrlDependencies,
    private val saveOAuthTokensUseCase: SaveOAuthTokensUseCase,
    private val getCustomerByCustomerIdUseCase: GetCustomerByCustomerIdUseCase,
    private val saveCustomerEmailAddress: CustomerRepositoryHolder
) : BaseViewModel<LoginViewState, LoginEffect>(null) {

    /** The state the page starts in: the authorize URL, which the screen loads behind its loader. */
    fun onPageInit() = LoginViewState(authenticationUrlHelper.authorizeUrl(), LoginViewStateContent.ErrorContent)

    /**
     * NavigateBack and UserNotificationDialogDismissed only dismiss, while the other branches
     * update content, log or start the token exchange.
     */
    fun handleIntent(event: WebViewEvent2) {
        when (event) {
            is WebViewEvent2.NavigateBack -> {
                sendEvent(LoginEffect.DismissEffect)
            }
            is WebViewEvent2.OnPageFinished -> {
                val newUrl = event.loadedUrl
                // Login page path differs per webshop locale
                val loginPath = when (webShopUrlProvider.localeStore.currentLocale()) {
                    SupportedLocale.EN_BE, SupportedLocale.EN_NL, SupportedLocale.EN_DE -> "login"
                    SupportedLocale.FR_BE -> "se-connecter"
                    SupportedLocale.DE_DE -> "anmelden"
                    else -> "inloggen"
                }
                val webLink = webShopUrlProvider.createBuilder(loginPath).build().toString()
                if (newUrl == webLink) {
                    val currentViewState = viewState.value
                    // A null state also passes, because null is not LoadingContent. A
                    // LoadingContent state on the login page is left unchanged.
                    if (currentViewState?.content !is LoginViewStateContent.LoadingContent) {
                        reduceState { copy(content = LoginViewStateContent.IdleContent) }
                        return
                    }
                } else if (newUrl != null && !newUrl.contains(gartaTecAccountPath)) {
                    reduceState { copy(content = LoginViewStateContent.IdleContent) }
                }
                return
            }
            is WebViewEvent2.ShouldCheckRedirectParameters -> {
                viewModelScope.launch {
                    val authorizeState = event.authorizeState
                    val authorizeCode = event.authorizeCode
                    // A missing or empty state or code ends the coroutine with no state change,
                    // effect or log.
                    if (authorizeState.isNullOrEmpty() || authorizeCode.isNullOrEmpty()) {
                        return@launch
                    }
                    val result = saveOAuthTokensUseCase.invoke(SaveOAuthTokensUseCase.Params(authorizeState, authorizeCode))
                    if (result is Resource.Success) {
                        // The customer fetch runs in its own coroutine, and both of its outcomes
                        // end in a dismiss. The email is saved only when it is non-empty.
                        viewModelScope.launch {
                            val resource = getCustomerByCustomerIdUseCase()
                            if (resource is Resource.Success) {
                                val customer = resource.data
                                if (customer.emailAddress.length > 0) {
                                    saveCustomerEmailAddress.customerRepository.saveCustomerEmailAddress(customer.emailAddress)
                                }
                                sendEvent(LoginEffect.DismissEffect)
                            }
                            if (resource is Resource.Error) {
                                // On a fetch error the screen is still dismissed, with no email
                                // saved.
                                logger.logExceptions("Failed to fetch customer data", listOf(resource.error), emptyMap())
                                sendEvent(LoginEffect.DismissEffect)
                            }
                        }
                    }
                    if (result is Resource.Error) {
                        val throwable = result.error
                        // If the throwable has no cause, the text null is logged.
                        logger.error("Gandalf - saveOAuthTokensUseCase failed: " + throwable.cause?.message)
                        reduceState { copy(content = LoginViewStateContent.FailureContent) }
                    }
                }
                return
            }
            is WebViewEvent2.ShouldOverrideUrlLoadingCalled -> {
                // Any overridden URL load sets SuccessContent, and this branch does not check the
                // URL.
                reduceState { copy(content = LoginViewStateContent.SuccessContent) }
                return
            }
            is WebViewEvent2.OnReceivedErrorCalled -> {
                // Every web-view error is logged and then sets FailureContent, whatever its code.
                val message = "An error occurred in the LoginWebViewClient, with description: " +
                        event.errorDescription + " and error code: " + event.errorCode
                logger.error(message)
                reduceState { copy(content = LoginViewStateContent.FailureContent) }
                return
            }
            is WebViewEvent2.UserNotificationDialogDismissed -> {
                sendEvent(LoginEffect.DismissEffect)
            }
        }
    }
}
