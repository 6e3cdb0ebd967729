/*
 * Screen model for the cross-sell page. Its first state points a web view at the add-to-cart path
 * for the given product, with headers, user agent and navigation detector taken from the
 * dependencies. At creation it fetches account information in the background and sets the user
 * name only on a successful result with a non-null first name. Each event maps to one navigation
 * side effect, and none of them changes the state.
 */
package crosssell.viewmodel

import androidx.lifecycle.viewModelScope
import app.account.AccountInformation
import app.account.GetAccountInformationUseCase
import app.compose.screen.BaseViewModel
import app.crosssell.CrossSellBlockState
import app.crosssell.CrossSellEvent
import app.crosssell.CrossSellNavigation
import app.crosssell.WebViewViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.launch

/**
 * The web view url is the resolved add_to_cart string, then "/" and productUrl, passed through the
 * link builder. For example, "cart" and "p1" give "cart/p1" before building.
 */
internal class CrossSellViewModel(
    productUrl: String,
    private val getAccountInformationUseCase: GetAccountInformationUseCase,
    createInitialScreenState: CrossSellScreenDependencies,
) : BaseViewModel<CrossSellBlockState, CrossSellEvent, CrossSellNavigation>(
    initState = CrossSellBlockState(
        webViewViewState = WebViewViewState(
            url = createInitialScreenState.webShopUrlProvider
                .createBuilder(
                    createInitialScreenState.resourceProvider.getResourceString(R.string.add_to_cart) + "/$productUrl",
                )
                .build()
                .url,
            headers = createInitialScreenState.httpHeaderCreator.createHeaders(),
            userAgent = createInitialScreenState.userAgentCreator.userAgent(),
            webViewNavigationEventFactory = createInitialScreenState.webViewNavigationEventFactory,
        ),
    ),
) {

    init {
        // Show the customer's first name once the account information is available
        viewModelScope.launch {
            ((getAccountInformationUseCase() as? Result.Success)?.value as AccountInformation?)
                ?.let { it.customerFirstName }
                ?.let { customerFirstname ->
                    reduceState { copy(userName = customerFirstname) }
                }
        }
    }

    /**
     * Back and retry both close the screen, while the close button opens the shopping cart.
     */
    override suspend fun processIntent(intent: CrossSellEvent) {
        when (intent) {
            is CrossSellEvent.OnMainProductClicked -> sendSideEffect(CrossSellNavigation.NavigateToProduct(intent.productId))
            is CrossSellEvent.OnLinkClick -> sendSideEffect(CrossSellNavigation.NavigateToExternalBrowser(intent.url))
            is CrossSellEvent.OnBackPressed -> sendSideEffect(CrossSellNavigation.Close)
            is CrossSellEvent.OnCloseClicked -> sendSideEffect(CrossSellNavigation.NavigateToShoppingCart)
            is CrossSellEvent.OnRetry -> sendSideEffect(CrossSellNavigation.Close)
        }
    }

    /**
     * Creates the view model for one product url, which becomes part of the web view address.
     */
    internal interface CrossSellViewModelFactory {
        fun create(productUrl: String): CrossSellViewModel
    }
}
