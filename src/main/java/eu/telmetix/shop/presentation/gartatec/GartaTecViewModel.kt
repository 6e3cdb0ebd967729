/*
 * Drives the account menu screen. UI events enter through onEvent, which records analytics, emits
 * one-off navigation through sendEvent, and starts coroutines in viewModelScope for logout and for
 * refreshing the wish list count. Those coroutines update the shared GartaTecViewState through
 * reduceState: they set userName and the wish list icon badge. onItemClicked maps each menu entry
 * to a navigation target. For some entries it first builds a web address from a resource string,
 * and for some it records the entry's position in analytics.
 */
package eu.telmetix.shop.presentation.gartatec

import app.account.GetAccountInformationUseCase
import androidx.lifecycle.viewModelScope
import app.auth.ConditionCheck
import app.customer.session.LogoutUser as AuthorizationApi
import app.common2.BaseViewModel
import app.common2.StringResolver
import eu.telmetix.shop.R
import app.analytics.events.AccountMenuEvent
import app.analytics.events.LoginEvent
import app.analytics.events.WishlistEvent2 as WishlistEvent
import app.featureflag.FeatureFlagProvider
import kotlinx.coroutines.launch
import logging.Logger
import logging.Logger.Companion.logException
import app.home.MetricEvent
import app.home.MetricReporter
import screens.MoreScreen
import app.di.providers3.GetWishListProductsUseCase as ShopConfiguration
import locale.LocaleManager as ToggleResolver
import app.analytics6.Tracker
import app.di2.ProductLinkBuilder as AddressBookRepository
import app.di2.PathUrlBuilder as PathToUrlBuilder
import app.gartatec.wiring.GartaTecViewState
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent as GartaTecEvent
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.common.Result.Failure
import eu.telmetix.shop.common.Result.Success

/**
 * View model for more menu
 */
internal class GartaTecViewModel(
    val keySource: ConditionCheck,
    private val orderKey: AuthorizationApi,
    private val eventTracker: Tracker,
    private val errorReporter: Logger,
    val featureFlags: ToggleResolver,
    private val navigator: MetricReporter,
    private val messageStore: GetAccountInformationUseCase,
    val consentStore: FeatureFlagProvider,
    private val shopConfig: ShopConfiguration,
    private val addressBookRepository: AddressBookRepository,
    private val stringResolver: StringResolver,
    private val urlBuilder: PathToUrlBuilder,
) : BaseViewModel<GartaTecViewState, GartaTecNavigation>(GartaTecViewState()) {

    /**
     * Single entry point for screen events. The try only covers the synchronous part of each
     * branch, so an exception thrown later inside a launched coroutine is not caught by it.
     */
    fun onEvent(event: GartaTecEvent) {
        try {
            when (event) {
                is GartaTecEvent.LoginEvent -> {
                    // A login click is reported twice, to the analytics tracker and as a metric
                    // event, before the login navigation is emitted.
                    eventTracker.trackEvent(LoginEvent.ClickLoginIntentionButton(LoginEvent.SubFeature.PROFILE))
                    navigator.report(MetricEvent.LoginStart)
                    sendEvent(GartaTecNavigation.ToLogin)
                }
                is GartaTecEvent.LogoutEvent -> {
                    reduceState { this }
                    // Runs in viewModelScope, so the logout work is cancelled if the view model is
                    // cleared before it finishes.
                    viewModelScope.launch { handleLogoutIntentAction() }
                }
                is GartaTecEvent.ResumeEvent -> {
                    eventTracker.trackScreen(MoreScreen)
                    // The wish list badge count is refreshed on every resume, so changes made on
                    // other screens show up when the user returns here.
                    viewModelScope.launch { wishListProductCountUpdatedAction() }
                }
                is GartaTecEvent.WishListIconClickedEvent -> {
                    eventTracker.trackEvent(WishlistEvent.SelectWishlist(WishlistEvent.SubFeature.TOP_OF_THE_PAGE))
                    sendEvent(GartaTecNavigation.ToWishlist)
                }
                is GartaTecEvent.ItemClickedEvent -> onItemClicked(
                    event.item,
                    event.index,
                    event.totalIndices
                )
            }
        } catch (exception: Throwable) {
            // Errors are logged and swallowed here, so a failing event leaves the screen as it was
            // instead of crashing.
            errorReporter.logException(
                "Exception thrown while handling $event in more view model",
                exception
            )
        }
    }

    /**
     * index and totalIndices only feed the analytics event of the tracked entries. Entries such as
     * MY_ORDERS or STORES navigate without tracking anything.
     */
    fun onItemClicked(
        item: TelmetixItem,
        index: Int,
        totalIndices: Int,
    ) {
        // The when is exhaustive over TelmetixItem, so adding a value to the enum requires a
        // branch here.
        when (item) {
            TelmetixItem.MY_ORDERS -> sendEvent(GartaTecNavigation.ToMyOrders)

            // The returns page is a web address built from a path kept in string resources, so the
            // path can vary with the app's resources.
            TelmetixItem.MY_RETURNS -> {
                sendEvent(
                    GartaTecNavigation.ToReturns(
                        urlBuilder.buildUrl(
                            stringResolver.getResourceString(R.string.returns)
                        )
                    )
                )
            }

            // The redirect values here and below are fixed analytics labels, not navigation
            // targets. Navigation is decided only by the command sent next.
            TelmetixItem.NOTIFICATIONS -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "['messages', 'notifications']"
                    )
                )
                sendEvent(GartaTecNavigation.ToNotifications)
            }

            TelmetixItem.MY_INFORMATION -> sendEvent(GartaTecNavigation.ToMyInformation)
            TelmetixItem.MY_ADDRESS_BOOK -> {
                // Unlike the other web pages, the address book uses addressBookRepository's
                // builder rather than urlBuilder, and passes its built result on as a string.
                val addressBookUrl =
                    addressBookRepository.createBuilder(stringResolver.getResourceString(R.string.my_addressbook))
                        .build().toString()
                sendEvent(GartaTecNavigation.ToMyAddressBookOverview(urlString = addressBookUrl))
            }

            TelmetixItem.CREDITS -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "my_credits"
                    )
                )
                sendEvent(
                    GartaTecNavigation.ToCredits(
                        urlBuilder.buildUrl(
                            stringResolver.getResourceString(
                                R.string.my_credits
                            )
                        )
                    )
                )
            }

            TelmetixItem.DISCOUNTS -> sendEvent(GartaTecNavigation.ToDiscounts)
            TelmetixItem.ENERGY -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "energy"
                    )
                )
                sendEvent(GartaTecNavigation.ToEnergy)
            }

            TelmetixItem.SOLAR_PANELS -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "solar"
                    )
                )
                sendEvent(GartaTecNavigation.ToSolarPanels)
            }

            TelmetixItem.CHARGING_STATIONS -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "charging_station"
                    )
                )
                sendEvent(GartaTecNavigation.ToChargingStations)
            }

            TelmetixItem.CUSTOMER_SERVICE -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "Customer Service"
                    )
                )
                sendEvent(
                    GartaTecNavigation.ToCustomerService(
                        urlBuilder.buildUrl(
                            stringResolver.getResourceString(
                                R.string.customer_service_path
                            )
                        )
                    )
                )
            }

            TelmetixItem.APP_SETTINGS -> sendEvent(GartaTecNavigation.ToAppSettings)
            TelmetixItem.STORES -> sendEvent(GartaTecNavigation.ToStores)
            TelmetixItem.IMPRESSUM -> sendEvent(GartaTecNavigation.ToImpressum)
            TelmetixItem.DEBUG -> sendEvent(GartaTecNavigation.ToDebug)
            TelmetixItem.RATE_OUR_APP -> sendEvent(GartaTecNavigation.ToRateOurApp)
            TelmetixItem.FEEDBACK -> {
                eventTracker.trackEvent(
                    AccountMenuEvent.SelectNavigation(
                        index = index,
                        totalIndices = totalIndices,
                        redirect = "help_de_app_verbeteren"
                    )
                )
                sendEvent(GartaTecNavigation.ToFeedback)
            }
        }
    }

    /** The customer's name for the greeting; a failure or no account data leaves the state as it is. */
    suspend fun fetchUserInfo() {
        // messageStore is called as a function and returns a Result.
        val result = messageStore()
        // Any result other than Success is ignored, so userName keeps its previous value.
        if (result is Success) reduceState { copy(userName = result.value.customerFirstName) }
    }

    /** Logs the customer out and clears the greeting's name; a customer still logged in afterwards is reported. */
    private suspend fun handleLogoutIntentAction() {
        try {
            // orderKey performs the logout. If it throws, the catch below logs the error and
            // userName is not cleared.
            orderKey()
            // A true result here, right after logging out, counts as the customer still being
            // logged in and is only logged as a warning.
            if (keySource.isEnabled()) {
                errorReporter.warning("User remained logged in after calling the logoutUser use case in more view model", emptyMap())
            }
            // The name is cleared even when the warning above fired.
            reduceState { copy(userName = null) }
        } catch (throwable: Throwable) {
            // Caught here because this runs in a launched coroutine, outside onEvent's try.
            errorReporter.exception("Exception thrown when handling logout intent in more view model", throwable)
        }
    }

    /** The wish list icon's badge counts the wish list's products. */
    private suspend fun wishListProductCountUpdatedAction() {
        // The badge shows the number of products in the list, for example 3 products giving
        // IconWithBadge.State(3). A Failure logs its errors and leaves the badge as it was, and
        // any other result kind is ignored.
        when (val result = shopConfig()) {
            is Success -> reduceState { copy(wishListIconViewState = IconWithBadge.State(result.value.size)) }
            is Failure -> errorReporter.exceptions("Failed to get wish list product count", result.errors, emptyMap())
            else -> Unit
        }
    }
}
