package login.presentation

import androidx.lifecycle.viewModelScope
import app.auth.AuthorizeUrlDependencies
import app.common2.BaseViewModel
import app.customer.session.CustomerRepositoryHolder
import app.di2.ProductLinkBuilder
import app.prefs.PreferencesHelper
import app.quincy.ReasonItemsBuilder
import app.screen3.SaveOAuthTokensUseCase
import app.search.bridge.SearchStateReducer
import app.search.bridge.StateReducer
import customer.GetCustomerByCustomerIdUseCase
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.launch
import locale.SupportedLocale
import logging.Logger
import login.LoginEffect
import login.LoginViewState
import login.LoginViewStateContent
import login.WebViewEvent2

/**
 * Drives the login web view: maps web view events to state reducers and dismiss effects.
 */
class LoginViewModel(
    private val webShopUrlProvider: ProductLinkBuilder,
    private val gartaTecAccountPath: String,
    private val logger: Logger,
    private val authenticationUrlHelper: AuthorizeUrlDependencies,
    private val saveOAuthTokensUseCase: SaveOAuthTokensUseCase,
    private val getCustomerByCustomerIdUseCase: GetCustomerByCustomerIdUseCase,
    private val saveCustomerEmailAddress: CustomerRepositoryHolder
) : BaseViewModel<LoginViewState, LoginEffect>(null) {

    fun handleIntent(event: WebViewEvent2) {
        when (event) {
            is WebViewEvent2.NavigateBack -> {
                sendEvent(LoginEffect.DismissEffect)
            }
            is WebViewEvent2.OnPageFinished -> {
                val newUrl = event.loadedUrl
                // Login page path differs per webshop locale
                val loginPath = when (webShopUrlProvider.localeProvider.getLocale()) {
                    SupportedLocale.EN_BE, SupportedLocale.EN_NL, SupportedLocale.EN_DE -> "login"
                    SupportedLocale.FR_BE -> "se-connecter"
                    SupportedLocale.DE_DE -> "anmelden"
                    else -> "inloggen"
                }
                // Full login URL for the current locale; compared for exact string equality with
                // the loaded page.
                val webLink = webShopUrlProvider.createBuilder(loginPath).d().i
                if (newUrl == webLink) {
                    val currentViewState = viewState.d()
                    // The login page finishing only marks the page loaded when a load is not
                    // already in progress; otherwise nothing changes.
                    if (currentViewState?.content !is LoginViewStateContent.LoadingContent) {
                        reduceState(LoginPageLoadedReducer(0))
                        return
                    }
                } else if (newUrl != null && !lm1.s_2.v(newUrl, gartaTecAccountPath, false)) {
                    reduceState(PageLoadedReducer(0))
                }
                return
            }
            is WebViewEvent2.ShouldCheckRedirectParameters -> {
                viewModelScope.launch {
                    val authorizeState = event.authorizeState
                    val authorizeCode = event.authorizeCode
                    // A redirect without both state and code is not an authorization response, so
                    // the tokens are not exchanged.
                    if (authorizeState.isNullOrEmpty() || authorizeCode.isNullOrEmpty()) {
                        return@launch
                    }
                    val result = saveOAuthTokensUseCase.invoke(SaveOAuthTokensUseCase.Params(authorizeState, authorizeCode))
                    if (result is Result.Success) {
                        // Customer lookup runs in its own coroutine so the outer one does not wait
                        // for it.
                        viewModelScope.launch {
                            val resource = getCustomerByCustomerIdUseCase()
                            if (resource is Resource.Success) {
                                val customer = resource.data
                                // An empty address is never stored, keeping any previously saved
                                // value.
                                if (customer.emailAddress.length > 0) {
                                    PreferencesHelper.putString(
                                        saveCustomerEmailAddress.repository.preferences,
                                        "CUSTOMER_EMAIL_ADDRESS",
                                        customer.emailAddress
                                    )
                                }
                                // Dismissal happens on both success and error of the customer
                                // lookup, so login completes even if the profile fetch fails.
                                sendEvent(LoginEffect.DismissEffect)
                            }
                            if (resource is Resource.Error) {
                                logger.logErrors("Failed to fetch customer data", resource.errors, aj1.c0_2.a)
                                sendEvent(LoginEffect.DismissEffect)
                            }
                        }
                    }
                    if (result is Result.Error) {
                        val throwable = result.throwable
                        // Only the cause message is logged; it reads null when the throwable has
                        // no cause.
                        Logger.logError(logger, "Gandalf - saveOAuthTokensUseCase failed: " + throwable.cause?.message)
                        reduceState(SearchStateReducer(1))
                    }
                }
                return
            }
            is WebViewEvent2.ShouldOverrideUrlLoadingCalled -> {
                reduceState(StateReducer(1))
                return
            }
            is WebViewEvent2.OnReceivedErrorCalled -> {
                val message = "An error occurred in the LoginWebViewClient, with description: " +
                        event.errorDescription + " and error code: " + event.errorCode
                Logger.logError(logger, message)
                // Web view errors are logged with description and code before the error state is
                // shown.
                reduceState(ReasonItemsBuilder(2))
                return
            }
            is WebViewEvent2.Close -> {
                sendEvent(LoginEffect.DismissEffect)
            }
        }
    }
}
