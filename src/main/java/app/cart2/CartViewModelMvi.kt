/*
 * Drives the cart screen, starting from a locked Loaded state built from the dependencies, with
 * the cart URL taken from a localized resource string. processIntent turns each CartEvent into
 * analytics calls, state reductions and one-time CartEffects. A collector started in init copies
 * each logged-in emission into checkoutEnabled, and a finished web view load unlocks the state.
 * Both of these updates are skipped unless the state is Loaded.
 */
package app.cart2

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import app.analytics.events.EmptyCartEvent
import app.analytics.events.LoginEvent
import app.analytics.events.WishlistEvent2
import app.auth.ConditionCheck
import app.cart.CartState
import app.cart2.CartEffect.ShowErrorMessage
import app.cart2.CartEffect.ToCheckout
import app.cart2.CartEffect.ToCustomerService
import app.cart2.CartEffect.ToExternalBrowser
import app.cart2.CartEffect.ToLogin
import app.cart2.CartEffect.ToProduct
import app.cart2.CartEffect.ToSearch
import app.cart2.CartEffect.ToWishlist
import app.cart2.CartEvent.OnCheckoutClicked
import app.cart2.CartEvent.OnCustomerServiceClicked
import app.cart2.CartEvent.OnLinkClick
import app.cart2.CartEvent.OnLoginButtonClicked
import app.cart2.CartEvent.OnProductClicked
import app.cart2.CartEvent.OnSearchButtonClicked
import app.cart2.CartEvent.OnWishlistButtonClicked
import app.cart2.CartEvent.WebViewFinishedLoading
import app.cart2.CartEvent.WebViewPageNotAvailable
import app.chat.model.ValueHolder
import app.compose.screen.BaseViewModel
import app.consent.ConsentRepository
import app.customer.session.UserLoggedInNotifier
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.media.WebCookieJar
import app.screen.CartScreen
import app.screen.EmptyCartScreen
import tracking.TrackingParams
import eu.telmetix.shop.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * ViewModel for the cart page.
 */
@Suppress("LongParameterList")
class CartViewModelMvi(
    dependencies: CartViewModelDependencies,
    val analytics: ValueHolder,
    val userLoggedInNotifier: UserLoggedInNotifier,
    val consentRepository: ConsentRepository,
    val checkoutParams: TrackingParams,
    val trackingService: WebCookieJar,
    val loginStatus: ConditionCheck,
    val featureFlags: FeatureFlagProvider,
) : BaseViewModel<CartState, CartEvent, CartEffect>(
    CartState.Loaded(
        dependencies.cartRepository.loggedInStateFlow.value,
        cartUrl = dependencies.localeProvider
            .createBuilder(dependencies.experimentService.getResourceString(R.string.cart))
            .build()
            .toString(),
        schedulers = dependencies.schedulers,
        resourceProvider = dependencies.resourceProvider,
        dispatcherProvider = dependencies.dispatcherProvider,
        userAgent = dependencies.priceFormatter.userAgent(),
        isLocked = true,
    ),
) {

    init {
        viewModelScope.launch {
            // The collection lives as long as viewModelScope, so updates stop once the ViewModel
            // is cleared.
            userLoggedInNotifier.loggedInStateFlow.collect(CartStateCollector(this@CartViewModelMvi))
        }
    }

    /**
     * The when covers every CartEvent subtype, so adding a subtype requires a branch here.
     */
    override suspend fun processIntent(intent: CartEvent) {
        when (intent) {
            is OnCheckoutClicked -> {
                // Session cookies are dropped before the checkout effect goes out, and the null
                // argument asks for no completion callback.
                CookieManager.getInstance().removeSessionCookies(null)

                // Existing query parameters are kept and each tracking pair is appended after
                // them, so checkout?a=1 with src=app becomes checkout?a=1&src=app. A key that is
                // already present is added again, not replaced.
                val checkoutUri = Uri.parse(intent.url).buildUpon().apply {
                    val trackingParams = checkoutParams.foundParams
                    for ((key, value) in trackingParams) {
                        appendQueryParameter(key, value)
                    }
                }.build()
                // The flag is read on each click, so a changed value applies from the next
                // checkout.
                val isCheckoutMviEnabled = featureFlags.isEnabled(FeatureFlag.CHECKOUT_MVI_REFACTOR)
                sendSideEffect(ToCheckout(checkoutUri.toString(), isCheckoutMviEnabled))
            }
            is WebViewFinishedLoading -> {
                // A cart count of 0 takes the login-prompt path, which tracks the empty-cart
                // screen; any other count tracks the cart screen.
                if (consentRepository.state.value == 0) {
                    // Whichever branch runs, a Loaded state is unlocked afterwards, and other
                    // state types stay as they are.
                    showLoginPromptIfNeeded()
                } else {
                    analytics.payload.trackScreen(screen = CartScreen)
                }
                (state.value as? CartState.Loaded)?.let { loaded ->
                    reduceState { loaded.copy(isLocked = false) }
                }
            }
            is OnProductClicked -> sendSideEffect(ToProduct(intent.productId))
            is WebViewPageNotAvailable -> handlePageNotAvailable()
            is OnCustomerServiceClicked -> sendSideEffect(ToCustomerService(intent.url))
            is OnLinkClick -> sendSideEffect(ToExternalBrowser(url = intent.url))
            OnLoginButtonClicked -> {
                // The login click is tracked under the empty-cart sub-feature before the
                // navigation effect is sent.
                analytics.payload.trackEvent(LoginEvent.ClickLoginIntentionButton(LoginEvent.SubFeature.EMPTY_SHOPPING_CART))
                sendSideEffect(ToLogin)
            }
            OnSearchButtonClicked -> {
                // Search is tracked as a successful continue-shopping selection.
                analytics.payload.trackEvent(
                    EmptyCartEvent.SelectButtons(
                        EmptyCartEvent.ButtonStatus.SUCCESS,
                        EmptyCartEvent.SelectButtonSubFeature.CONTINUE_SHOPPING,
                    ),
                )
                sendSideEffect(ToSearch)
            }
            OnWishlistButtonClicked -> {
                // Wishlist clicks are tracked as coming from the header.
                analytics.payload.trackEvent(WishlistEvent2.SelectWishlist(WishlistEvent2.SubFeature.HEADER))
                sendSideEffect(ToWishlist)
            }
        }
    }

    /**
     * A missing page shows the error first, then takes the same empty-cart tracking and prompt
     * path as an empty cart.
     */
    suspend fun handlePageNotAvailable() {
        sendSideEffect(ShowErrorMessage)
        showLoginPromptIfNeeded()
    }

    fun showLoginPromptIfNeeded() {
        // The empty-cart screen is tracked on every call, even while Loading, but in that case the
        // button events and state toggle below are skipped.
        analytics.payload.trackScreen(screen = EmptyCartScreen)
        if (state.value !is CartState.Loading) {
            analytics.payload.trackEvent(EmptyCartEvent.ShowButtons(EmptyCartEvent.ShowButtonSubFeature.CONTINUE_SHOPPING))
            // Login status is read once so the state toggle and the LOGIN button event agree.
            val isUserLoggedIn = loginStatus.isEnabled()
            reduceState { it.toggleState(isUserLoggedIn = isUserLoggedIn) }

            if (!isUserLoggedIn) {
                // The continue-shopping button event is tracked for every user, while the login
                // button event is tracked only for logged-out users.
                analytics.payload.trackEvent(EmptyCartEvent.ShowButtons(EmptyCartEvent.ShowButtonSubFeature.LOGIN))
            }
        }
    }

    /**
     * An emission that arrives while the state is not Loaded is dropped, not held for later.
     */
    class CartStateCollector(val viewModel: CartViewModelMvi) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            (viewModel.state.value as? CartState.Loaded)?.let { loaded ->
                viewModel.reduceState { loaded.copy(checkoutEnabled = value) }
            }
        }
    }
}
