/*
 * Turns wish-list screen events into analytics calls, state changes and one-shot effects.
 * handleEvent is the single entry point: each branch tracks an event, then either emits a
 * navigation or share effect through sendEvent, or changes state with reducers and reloads the
 * list in viewModelScope. Removing a product updates the state before the backend call and, on
 * failure, clears the state and reloads the list. Sharing first fetches account information, then
 * builds a locale-specific link whose hash parameter encodes the customer's first name and the
 * product ids.
 */
package eu.telmetix.shop.presentation.wishlist

import androidx.lifecycle.viewModelScope
import app.account.GetAccountInformationUseCase
import app.analytics.events.DirectPurchaseEvent
import app.analytics.events.ItemCardEvent
import app.analytics.events.LoginEvent
import app.analytics.events.WishlistEvent
import app.analytics6.CompositeTracker
import app.common2.BaseViewModel
import app.common2.StringResolver
import app.content.model.WishListCodec
import app.di.providers3.GetWishListProductsUseCase
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di2.ProductLinkBuilder
import app.quincy2.DirectPurchaseInstructionsEnabled
import app.home.DatadogMetricRepository
import app.home.MetricEvent
import app.identity.ServiceFactory
import app.screen.WishlistScreen
import app.session.AppSession
import app.wishlist.WishListReducers
import eu.telmetix.shop.presentation.wishlist.WishListViewState
import app.wishlist.reloadWishList
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.MyWishList
import eu.telmetix.shop.presentation.wishlist.WishListEffect.NavigationEffect
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import kotlinx.coroutines.launch
import locale.SupportedLocale
import logging.Logger
import provider.Provider

/**
 * State starts as null until a reducer or reload sets it, so every read of state.value below is
 * null-safe and falls back to a default.
 */
internal class WishListViewModel(
    private val tracker: CompositeTracker,
    private val logger: Logger,
    private val appSession: AppSession,
    private val getWishListProducts: GetWishListProductsUseCase,
    private val removeProductFromWishList: RemoveProductFromWishListUseCase,
    private val stringResolver: StringResolver,
    private val productLinkBuilder: ProductLinkBuilder,
    private val getAccountInformation: GetAccountInformationUseCase,
    private val wishListCodec: WishListCodec,
    private val stateMapper: WishListStateMapper,
    private val serviceFactory: Provider<ServiceFactory>,
    private val metricRepository: DatadogMetricRepository,
    private val directPurchaseInstructionsEnabled: DirectPurchaseInstructionsEnabled,
) : BaseViewModel<WishListViewState, WishListEffect>(
    initialState = null,
) {
    /**
     * Most branches track and emit synchronously; only removal, sharing and reloads launch
     * coroutines in viewModelScope, so their effects and state changes arrive later.
     */
    fun handleEvent(event: WishListEvent) {
        when (event) {
            is WishListEvent.Refresh -> {
                tracker.trackEvent(WishlistEvent.CloseWishlist)
                sendEvent(NavigationEffect.ToHome)
            }

            is WishListEvent.Back -> {
                tracker.trackEvent(DirectPurchaseEvent.PayInStore)
                sendEvent(NavigationEffect.ToCart)
            }

            is WishListEvent.NavigateToProduct -> {
                // toInt throws NumberFormatException for a non-numeric id, so the id must be a
                // decimal integer string, or neither tracking nor navigation happens.
                val id = event.productId.toInt()
                // The total for analytics is the product count of the Content state; a null state
                // or any other view state gives 0, e.g. tapping index 2 of 5 shown products
                // reports totalIndices 5.
                val itemsCount =
                    (state.value?.state as? WishListContentComponent.ViewState.Content)?.products?.size ?: 0
                   tracker.trackEvent(
                      WishlistEvent.SelectItem(
                          index = event.wishListIndex,
                          totalIndices = itemsCount,
                          method = WishlistEvent.SelectMethod.IMAGE,
                          itemId = id,
                      ),
                   )
                sendEvent(NavigationEffect.ToProduct(event.productId))
            }

            is WishListEvent.RemoveProduct -> {
                // Applies the removal to the state before the backend call, so the item disappears
                // at once; a later failure is handled by clearing the state and reloading.
                reduceState(WishListReducers.RemoveProductState(this, event))
                viewModelScope.launch {
                    val result = removeProductFromWishList(event.productId)
                    // Success and Failure are checked separately; any other result, such as Empty,
                    // tracks nothing and leaves the optimistic state as it is.
                    if (result is Result.Success) {
                        // Read after the reducer ran, so the count no longer includes the removed
                        // item; with 4 products before removal this is 3, and totalIndices becomes
                        // 4.
                        val itemsCount =
                            (state.value?.state as? WishListContentComponent.ViewState.Content)?.products?.size
                                ?: 0
                        tracker.trackEvent(
                            WishlistEvent.RemoveItem(
                                index = event.wishListIndex,
                                // Counts the removed product as well
                                totalIndices = itemsCount + 1,
                                itemId = event.productId.toInt(),
                            ),
                        )
                    }
                    if (result is Result.Failure) {
                        // Only the first error is logged; the state is then cleared and the list
                        // reloaded, so the screen is rebuilt from a fresh load instead of the
                        // optimistic state.
                        logger.logError("Error while removing a product " + result.errors.first())
                        sendEvent(WishListEffect.ClearState)
                        reduceState(WishListReducers.ClearErrorState())
                        viewModelScope.launch {
                            reloadWishList(this@WishListViewModel)
                        }
                    }
                }
            }

            is WishListEvent.ShareWishList -> {
                val productIds = event.productIds
                viewModelScope.launch {
                   // The account lookup only supplies the first name: a failure still shares
                   // without a name, while Empty shares nothing at all.
                   when(val wishlistAccount = getAccountInformation()) {
                        is Result.Success -> {
                            // Both value and customerFirstName may be null; a null name is passed
                            // on to MyWishList as is.
                            val customerFirstName = wishlistAccount.value?.customerFirstName
                            shareWishList(customerFirstName, productIds)
                        }
                       is Result.Failure -> {
                           shareWishList(customerFirstName = null, productIds)
                       }
                       is Result.Empty -> Unit
                   }
                }
            }

            is WishListEvent.OpenWishListTab -> {
                // Tracks the login intention from the wish list and starts the login metric before
                // navigating with ToBack.
                tracker.trackEvent(LoginEvent.ClickLoginIntentionButton(LoginEvent.SubFeature.WISHLIST))
                metricRepository.report(MetricEvent.LoginStart)
                sendEvent(NavigationEffect.ToBack)
            }

            is WishListEvent.ProductAction.AddAllToCart -> {
                tracker.trackScreen(WishlistScreen)
                // ShowContent is tracked only when a state exists and its login link is visible.
                state.value?.let { viewState ->
                    if (viewState.isLoginLinkVisible) {
                        tracker.trackEvent(DirectPurchaseEvent.ShowContent)
                    }
                }
                // Clears any error state first, then reloads in a coroutine that works on this
                // view model's state.
                reduceState(WishListReducers.ClearErrorState())
                viewModelScope.launch {
                    reloadWishList(this@WishListViewModel)
                }
            }

            is WishListEvent.OpenEnergySpecificationsFailed ->
                logger.exception(
                    message = "Could not start activity in WishListFragment",
                    throwable = event.throwable,
                    attributes = emptyMap(),
                )

            is WishListEvent.EnergySpecificationClicked -> {
                // Both energy-label events log the same analytics event, differing only in
                // information type, before emitting the URL to open.
                tracker.trackEvent(
                    ItemCardEvent.SelectEnergyLabelInformation(
                        ItemCardEvent.InformationType.PRODUCT_INFORMATION_SHEET,
                    ),
                )
                sendEvent(NavigationEffect.ToEnergySpecification(event.url))
            }

            is WishListEvent.EnergyLabelClicked -> {
                tracker.trackEvent(
                    ItemCardEvent.SelectEnergyLabelInformation(ItemCardEvent.InformationType.ENERGY_LABEL_IMAGE),
                )
                sendEvent(NavigationEffect.ToEnergyLabelImage(event.imageUrl))
            }
        }
    }

    /**
     * Builds the share payload: the title comes from a string resource and the text is a link
     * carrying the encoded wish list.
     */
    private fun shareWishList(customerFirstName: String?, productIds: List<String>) {
        tracker.trackEvent(WishlistEvent.ShareWishlist(), *emptyArray())
        val title = stringResolver.getResourceString(R.string.share_wish_list_title)

        val wishList =
            MyWishList(
                customerName = customerFirstName,
                productIds = productIds,
            )
        // The codec output becomes the hash query parameter; the name and product ids travel only
        // inside it.
        val hash = wishListCodec.encode(wishList)
        // The path segment depends on the current store locale, e.g. FR_BE gives
        // wishlist-partagee; every locale not listed falls back to gedeeld-verlanglijstje.
        val path =
            when (productLinkBuilder.localeStore.currentLocale()) {
                SupportedLocale.DE_DE -> "geteilte-wunschliste"
                SupportedLocale.EN_BE,
                SupportedLocale.EN_NL,
                SupportedLocale.EN_DE,
                -> "shared-wishlist"
                SupportedLocale.FR_BE -> "wishlist-partagee"
                else -> "gedeeld-verlanglijstje"
            }

        val link =
            productLinkBuilder.createBuilder(path).apply {
                addQueryParameter("hash", hash)
                addQueryParameter("utm_medium", "android-app")
                addQueryParameter("utm_source", "referral")
                addQueryParameter("utm_campaign", "shared-wishlist")
            }.build().toString()
        // Emitted as a one-shot effect with the link as its text; nothing about the share is
        // stored in state.
        sendEvent(WishListEffect.ShareWishList(title, link))
    }
}
