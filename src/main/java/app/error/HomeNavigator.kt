/*
 * Turns home navigation requests into navigation actions, custom-tab or browser launches, or
 * system intents for an Android fragment. String-route calls build a route and pass options from
 * NavOptionsFactory.create(), while other calls pass generated directions or use fragment
 * extension helpers. The fragment must be attached when a call runs, since requireActivity and
 * getString depend on its host. The one exception is retry, which hands control back to the error
 * presenter instead.
 */
package app.error

import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.bh2
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import androidx.fragment.app.Fragment
import app.home2.ActionHomeFragmentToEnergyEntranceNavGraph
import app.home2.ActionHomeFragmentToPostalCodeCheckFragment
import app.mainscreen.ActionGlobalCameraPermissionFragmentInTheStore
import app.mainscreen.ActionGlobalDeepLink
import app.mainscreen.ActionGlobalLogin
import app.mainscreen.ActionGlobalSearchResult
import nav.NavOptionsFactory
import app.ui.confetti.navigateToCatalogSearch
import app.ui.confetti.navigateToDeeplink
import app.ui.confetti.navigateToOrderDetail
import app.ui.confetti.navigateToOrderOverview
import extensions.navigateToProduct
import app.ui.confetti.navigateToProductRenbeBex
import app.ui.confetti.navigateToProductType
import app.ui.confetti.navigateToTradeInProduct
import extensions.navigateWithDirections
import extensions.openAppNotificationSettings
import app.ui.confetti.openInChromeCustomTab
import app.ui.confetti.openUrlInBrowser
import app.ui.confetti.startActivitySafely
import orders.OrdersDirections
import errors.ErrorPresenter

/**
 * Carries out each HomeNavigation call against the given fragment, mostly through its
 * NavController by string route or generated directions; only retry is passed to the presenter
 * instead.
 */
internal class HomeNavigator(
    private val fragment: Fragment,
    private val presenter: ErrorPresenter,
) : HomeNavigation {

    override fun openTradeIn(tradeIn: DeviceTradeIn) {
        when (tradeIn) {
            is DeviceTradeIn.CurrentDevice -> with(tradeIn.modelTradeIn) {
                fragment.navigateToTradeInProduct(
                    productTypeId = productTypeId,
                    brandId = brandId,
                    modelId = tradeInOptionId,
                    maxTradeInValue = maximumTradeInValue,
                    brandName = brandName,
                    storageCapacity = storageCapacity,
                    tradeInName = modelName,
                    tradeInImageId = deviceImageId,
                )
            }

            is DeviceTradeIn.ManualSelection -> {
                // A manual selection carries no model data, so it opens its product type instead
                // of a trade-in product.
                fragment.navigateToProductType(
                    productTypeId = tradeIn.productTypeId,
                )
            }
        }
    }

    override fun openInTheStore() {
        fragment.findNavController().navigate("inTheStore", NavOptionsFactory.create())
    }

    /**
     * The interpolated ${true} yields the literal text true, so the route is always
     * search/?shouldFocusSearchBar=true.
     */
    override fun openSearch() {
        fragment.findNavController().navigate(
            "search/?shouldFocusSearchBar=${true}",
            NavOptionsFactory.create(),
        )
    }

    override fun openSearchResult(url: String) {
        // The url parameter is passed on unchanged as the searchQuery argument of the global
        // search-result action.
        fragment.navigateWithDirections(
            directions = ActionGlobalSearchResult(searchQuery = url),
        )
    }

    override fun openAccessorySearchResult(
        productId: String,
        pathSearchQuery: String,
        title: String,
    ) {
        // Title and query are encoded, so characters such as & or ? in them stay in their argument.
        fragment.findNavController().navigate(
            "accessorySearchResult/$productId?title=${Uri.encode(title)}&pathSearchQuery=${Uri.encode(pathSearchQuery)}",
            NavOptionsFactory.create(),
        )
    }

    override fun openCatalog() {
        fragment.findNavController().navigate("catalog", NavOptionsFactory.create())
    }

    override fun openCatalogDetail(categoryGroupId: String) {
        fragment.findNavController().navigate(
            "catalogDetail/$categoryGroupId",
            NavOptionsFactory.create(),
        )
    }

    override fun openAccessoryCategories(
        productId: String,
        deviceName: String,
    ) {
        // productId and deviceName enter the route as given, as the query arguments productId and
        // titleDeviceName.
        fragment.findNavController().navigate(
            "accessoryCategories/?productId=$productId&titleDeviceName=$deviceName",
            NavOptionsFactory.create(),
        )
    }

    override fun openRecentlyViewed(id: String) {
        // The source string is the only difference from openProduct, which sends DEEP_LINK for the
        // same product screen.
        fragment.navigateToProduct(
            productId = id,
            source = "RECENTLY_VIEWED_PRODUCT",
        )
    }

    override fun openLogin() {
        fragment.navigateWithDirections(
            directions = ActionGlobalLogin(
                loginScreenSource = LoginScreenViewSource.HOME,
            ),
        )
    }

    override fun openDeepLink(url: String) {
        fragment.navigateWithDirections(
            directions = ActionGlobalDeepLink(url),
        )
    }

    /**
     * Passes null to the presenter's retry.
     */
    override fun retry() = presenter.retry(null)

    override fun refreshHome() {
        // Pops back to the previous destination rather than reloading anything; navigateUp reports
        // false when there is nothing to go up to, and that result is dropped here.
        fragment.findNavController().navigateUp()
    }

    /**
     * Goes to the same action_global_WishList destination as openWishList.
     */
    override fun openWishListPage() {
        fragment.navigateWithDirections(
            directions = ActionOnlyNavDirections(R.id.action_global_WishList),
        )
    }

    /**
     * Opens the URL in a Chrome custom tab; openWebPage hands it to the browser instead, and
     * openWebView goes through navigateToOrderDetail.
     */
    override fun openLinkInApp(url: String) {
        fragment.openInChromeCustomTab(url)
    }

    override fun openWishList() {
        fragment.navigateWithDirections(
            directions = ActionOnlyNavDirections(R.id.action_global_WishList),
        )
    }

    override fun openWebView(url: String) =
        fragment.navigateToOrderDetail(url)

    override fun openMain() {
        // Always passes a null productId.
        fragment.navigateToProductRenbeBex(
            productId = null,
        )
    }

    override fun openHomeOverview() {
        // Opens the app's notification settings through the fragment extension rather than a
        // screen inside the navigation graph.
        fragment.openAppNotificationSettings()
    }

    override fun openNotificationPreferences() {
        fragment.findNavController().navigate("notificationPreferences", NavOptionsFactory.create())
    }

    override fun openWebPage(url: String) {
        fragment.openUrlInBrowser(url)
    }

    override fun openDefaultScreen() {
        fragment.navigateWithDirections(
            directions = ActionHomeFragmentToPostalCodeCheckFragment(),
        )
    }

    override fun openPrivacyOptions() {
        bh2.a(fragment.requireActivity())
    }

    override fun openDialog(
        title: String,
        message: String,
        confirmText: String,
    ) {
        // Maps message to body and confirmText to buttonText for navigateToCatalogSearch.
        fragment.navigateToCatalogSearch(
            title = title,
            body = message,
            buttonText = confirmText,
        )
    }

    override fun openExternalUrl(toUrl: String) {
        // Builds a system view intent for the parsed URI, so any installed app that handles it may
        // open it, rather than a destination in this app's graph.
        fragment.startActivitySafely(
            Intent(Intent.ACTION_VIEW, Uri.parse(toUrl)),
            UnitLoggingErrorHandler(),
        )
    }

    override fun openOverview() {
        // The path inside the energy graph comes from the overview_url string resource, read
        // through the fragment, so it follows the current resource configuration.
        fragment.navigateWithDirections(
            directions = ActionHomeFragmentToEnergyEntranceNavGraph(
                pathInEnergy = fragment.getString(R.string.overview_url),
            ),
        )
    }

    override fun openOrders() {
        fragment.navigateWithDirections(
            directions = OrdersDirections.actionGlobalOrdersFragment(),
        )
    }

    override fun openBasket() {
        fragment.navigateToOrderOverview()
    }

    override fun openDashboard() {
        fragment.navigateWithDirections(
            directions = ActionGlobalCameraPermissionFragmentInTheStore(),
        )
    }

    override fun openProduct(sku: String) {
        fragment.navigateToProduct(productId = sku, source = "DEEP_LINK")
    }
}
