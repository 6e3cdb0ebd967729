/*
 * Routes one deeplink destination to its screen. invoke casts the bound receiver to the
 * DeeplinkFragment and handles each DeepLinkDestination case in one of three ways: it navigates
 * with that fragment's NavController or navigation helpers, launches a browser or another app, or
 * shows an alert dialog. Many branches pop the top back-stack entry before moving on. Others push
 * on top of it with the fragment's navOptions. Feature flags read from the fragment choose between
 * the product screen variants and between the checkout screen variants.
 */
package eu.telmetix.shop.deeplink.presentation

import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.deeplink.di.DeviceUpgradeCloseJourneyListener
import app.deeplink.di.DeviceUpgradeFinishJourneyListener
import app.deeplink.di.ForceBrowserErrorHandler
import app.dialog2.alertDialogHelper
import app.featureflag.FeatureFlag
import app.ui.confetti.navigateToCatalogSearch
import app.ui.confetti.navigateToOrderDetail
import app.ui.confetti.navigateToOrderOverview
import extensions.navigateToProduct
import app.ui.confetti.navigateToProductRenbeBex
import app.ui.confetti.navigateToProductType
import app.ui.confetti.navigateToEvmeTra
import app.ui.confetti.navigateToStoresOverview
import app.ui.confetti.navigateToTradeInProduct
import app.ui.confetti.navigateToWebView
import app.ui.confetti.navigateToWebViewFragment
import app.ui.confetti.openBrowsableUrl
import app.ui.generated.ArUnsupportedCallback
import charging.setup.UnknownErrorCallback
import energy.EnergyParams
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger.Companion.logException
import app.navigation.defaultNavOptions
import util.withValue

/**
 * Function reference bound to a [DeeplinkFragment] that routes each [DeepLinkDestination]
 * to the matching screen.
 */
internal class DeeplinkEventHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (DeepLinkDestination) -> Any? {

    /**
     * Handles one destination per call and returns nothing useful; each branch only navigates,
     * launches an activity or shows a dialog. Branches that call popBackStack do so before
     * navigating, because popping afterwards would remove the screen just pushed.
     */
    override fun invoke(p0: DeepLinkDestination) {
        // The fragment arrives as the function reference's bound receiver; a null receiver or one
        // of another type makes this cast throw before any branch runs.
        val deeplinkFragment = receiver as DeeplinkFragment

        // The OK text is the positive button label for both dialog branches, CartDestination and
        // HomeDestination.
        val position = R.string.user_notification_dialog_ok
        // May be null. Branches that pass it straight to navigate then use no options, while the
        // store-detail route falls back to defaultNavOptions(). Several popping branches ignore it
        // and always use defaultNavOptions().
        val navOptions = deeplinkFragment.navOptions

        when (p0) {
            is DeepLinkDestination.ContentDestination -> {
                // All three keys are always put. Only the key matching the concrete subtype gets a
                // value, because the other safe casts give null. Example: a SitemapNodeDestination
                // yields sitemapNode set, with selreTecInformation and sitemapNodePath both null.
                val args = bundleOf(
                    "selreTecInformation" to (p0 as? DeepLinkDestination.ContentDestination.InfoDestination)?.selreTecInformation,
                    "sitemapNode" to (p0 as? DeepLinkDestination.ContentDestination.SitemapNodeDestination)?.sitemapNode,
                    "sitemapNodePath" to (p0 as? DeepLinkDestination.ContentDestination.SitemapNodePathDestination)?.sitemapNodePath
                )

                deeplinkFragment.findNavController().navigate(
                    resId = R.id.selreTecGraph,
                    args = args,
                    navOptions = navOptions
                )
            }
            is DeepLinkDestination.BrowserDestination -> {
                val url = p0.url

                // Popped before the browser opens, so this entry is gone from the stack when the
                // user returns to the app.
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.openBrowsableUrl(
                    url = url,
                    actionIfNotHandled = ForceBrowserErrorHandler(deeplinkFragment),
                )
            }
            is DeepLinkDestination.SearchContentDestination -> {
                val path = p0.path
                val title = p0.title

                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToCatalogSearch(path, title)
            }
            is DeepLinkDestination.WebViewContentDestination -> {
                // Unlike the other web-view branches, this keeps the current entry, passes the
                // fragment's navOptions and uses the destination's own title.
                deeplinkFragment.navigateToWebView(p0.url, p0.title, navOptions)
            }
            is DeepLinkDestination.StoreDetailDestination -> {
                val storeId = p0.storeId

                deeplinkFragment.findNavController().popBackStack()

                // storeId is inserted into the route as-is; with no fragment navOptions,
                // defaultNavOptions() applies.
                deeplinkFragment.findNavController().navigate(
                    "storeDetailFragment/?storeId=$storeId",
                    navOptions ?: defaultNavOptions()
                )
            }
            is DeepLinkDestination.ArDestination -> {
                val productId = p0.productId

                deeplinkFragment.findNavController().popBackStack()

                // With a productId, the product page is pushed first and the AR graph second, so
                // the AR screen sits above the product page and back returns to it. Without one,
                // only the AR graph opens, with a null productId argument.
                if (productId != null) {
                    // SEGMENTABLE_PRODUCT_PAGE picks navigateToEvmeTra over navigateToProduct;
                    // both get the DEEPLINK source text.
                    if (deeplinkFragment.mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                        deeplinkFragment.navigateToEvmeTra(productId, "DEEPLINK")
                    } else {
                        deeplinkFragment.navigateToProduct(productId, "DEEPLINK")
                    }
                }

                // Runs in every case with null navOptions, so the fragment's navOptions never
                // apply to the AR graph.
                deeplinkFragment.findNavController().navigate(
                    resId = R.id.augmentedRealityGraph,
                    args = bundleOf("productId" to productId),
                    navOptions = null
                )
            }
            is DeepLinkDestination.AccessoryListDestination -> {
                val productId = p0.productId
                val productName = p0.productName

                deeplinkFragment.findNavController().navigate(
                    R.id.accessoryCategoriesGraph,
                    bundleOf(
                        "productId" to productId,
                        "titleDeviceName" to productName
                    ),
                    navOptions = navOptions
                )
            }
            is DeepLinkDestination.AccessorySearchDestination -> {
                val productId = p0.productId
                val searchPath = p0.searchPath
                val title = p0.title

                deeplinkFragment.findNavController().navigate(
                    R.id.accessorySearchResultsFragment,
                    bundleOf(
                        "productId" to productId,
                        "pathSearchQuery" to searchPath,
                        "title" to title
                    ),
                    navOptions = navOptions
                )
            }
            DeepLinkDestination.ComparisonDestination -> {
                deeplinkFragment.findNavController().navigate(R.id.cart, null, navOptions)
            }
            is DeepLinkDestination.CheckoutDestination -> {
                val checkoutDestination = p0.checkoutPath

                deeplinkFragment.findNavController().popBackStack()

                // This when has no else, so it compiles only while these three cases cover every
                // Destination; Payment and OrderConfirmation share one title.
                @StringRes val title: Int = when (checkoutDestination) {
                    is DeeplinkDependencies.Destination.Payment -> R.string.order_confirmation_title
                    is DeeplinkDependencies.Destination.Overview -> R.string.checkout_title
                    is DeeplinkDependencies.Destination.OrderConfirmation -> R.string.order_confirmation_title
                }
                // Checks the flag through mireNor, while the product branches use
                // mireNorManager.
                @IdRes val checkoutId: Int = if (deeplinkFragment.mireNor.isEnabled(FeatureFlag.CHECKOUT_MVI_REFACTOR)) {
                    R.id.checkoutMviFragment
                } else {
                    R.id.checkoutFragment
                }

                // popUpTo(checkoutId) inclusive pops back to the most recent entry of the chosen
                // checkout screen, that entry included, if one is on the stack, so repeated
                // checkout deeplinks do not stack copies. Example: with the MVI flag on, an
                // existing checkoutMviFragment entry is dropped and a fresh one gets the title and
                // url. The fragment's navOptions are not used.
                deeplinkFragment.findNavController().navigate(
                    resId = checkoutId,
                    args = bundleOf(
                        "title" to title,
                        "url" to checkoutDestination.url
                    ),
                    navOptions = androidx.navigation.navOptions { popUpTo(checkoutId) { inclusive = true } }
                )
            }
            is DeepLinkDestination.CustomerServiceDestination -> {
                val url = p0.url

                deeplinkFragment.findNavController().popBackStack()

                // getString needs the fragment attached to a context and throws otherwise; the
                // chat, return-request and address-book branches rely on the same condition.
                deeplinkFragment.navigateToWebViewFragment(
                    url,
                    deeplinkFragment.getString(R.string.customer_service_title),
                )
            }
            DeepLinkDestination.FavouritesDestination -> {
                // The flag is hard-coded to true in the route, and the current entry stays on the
                // stack.
                deeplinkFragment.findNavController().navigate("gateFragment/?shouldRedirectToContract=${true}", navOptions)
            }
            is DeepLinkDestination.EnergyEntranceDestination -> {
                val navController = deeplinkFragment.findNavController()

                // A jalreViaDate without a pathInEnergy is dropped: energyParams is then null and
                // the route is the bare dataLoaderFragment.
                val energyParams = p0.pathInEnergy?.let { EnergyParams(it, p0.jalreViaDate) }
                // Example: path "a" with date "d" gives "?pathInEnergy=a&jalreViaDate=d", and
                // path "a" alone gives "?pathInEnergy=a". The values are not URL-encoded.
                val queryParams = energyParams?.let { params ->
                    "?pathInEnergy=" + params.pathInEnergy +
                        (params.jalreViaDate?.let { "&jalreViaDate=$it" } ?: "")
                } ?: ""
                navController.navigate("dataLoaderFragment$queryParams", navOptions)
            }
            DeepLinkDestination.OrdersDestination -> {
                deeplinkFragment.findNavController().navigate(R.id.home, null, deeplinkFragment.navOptions)
            }
            DeepLinkDestination.ProfileDestination -> {
                deeplinkFragment.findNavController().navigate(R.id.inStoreNavGraph, null, navOptions)
            }
            DeepLinkDestination.RegisterDestination -> {
                // Pops, then pushes a plain route with defaultNavOptions(), ignoring the
                // fragment's navOptions; the payment, myInformationFragment, visit-reason,
                // text-search and wishlist branches follow the same pattern.
                deeplinkFragment.findNavController().popBackStack()
                deeplinkFragment.findNavController().navigate("inTheStore", defaultNavOptions())
            }
            is DeepLinkDestination.LoginDestination -> {
                val loginScreenViewSource = p0.loginScreenViewSource

                // bundleOf accepts the source value only if Bundle can hold its type, and throws
                // at runtime otherwise.
                deeplinkFragment.findNavController().navigate(
                    resId = R.id.login_graph,
                    args = bundleOf("loginScreenSource" to loginScreenViewSource),
                    navOptions = navOptions
                )
            }
            is DeepLinkDestination.MyAddressBookDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                // Passes the MY_ADDRESSBOOK source text as a third argument, which the other
                // web-view branches leave out.
                deeplinkFragment.navigateToWebViewFragment(
                    p0.url,
                    deeplinkFragment.getString(R.string.my_addressbook_title),
                    LoginScreenViewSource.MY_ADDRESSBOOK.source,
                )
            }
            DeepLinkDestination.NotificationsDestination -> {
                deeplinkFragment.findNavController().navigate(R.id.my_telmetix, null, navOptions)
            }
            DeepLinkDestination.PaymentDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.findNavController().navigate("myDiscountsFragment", defaultNavOptions())
            }
            DeepLinkDestination.SettingsDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToOrderOverview()
            }
            is DeepLinkDestination.OrderDetailDestination -> {
                val orderId = p0.orderId

                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToOrderDetail(orderId)
            }
            DeepLinkDestination.ReviewsDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.findNavController().navigate("myInformationFragment", defaultNavOptions())
            }
            is DeepLinkDestination.ProductDetailDestination -> {
                val productId = p0.productId

                deeplinkFragment.findNavController().popBackStack()

                // Same flag split as the AR branch, with an extra false argument to both helpers
                // and no AR screen pushed afterwards.
                if (deeplinkFragment.mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    deeplinkFragment.navigateToEvmeTra(productId, "DEEPLINK", false)
                } else {
                    deeplinkFragment.navigateToProduct(productId, "DEEPLINK", false)
                }
            }
            is DeepLinkDestination.VisitReasonDestination -> {
                val storeId = p0.storeId

                deeplinkFragment.findNavController().popBackStack()

                // storeName is sent as the literal text null and isAfterManualStoreSelection as
                // false.
                deeplinkFragment.findNavController().navigate(
                    "visitReasonFragment/?storeId=$storeId&storeName=null&isAfterManualStoreSelection=${false}",
                    defaultNavOptions()
                )
            }
            is DeepLinkDestination.ResetPasswordDestination -> {
                val setNewPasswordUrl = p0.setNewPasswordUrl

                deeplinkFragment.findNavController().navigate(
                    resId = R.id.resetPassword,
                    args = "setNewPasswordUrl" withValue setNewPasswordUrl,
                    navOptions = navOptions
                )
            }
            is DeepLinkDestination.ElnoNoDestination -> {
                val myWishList = p0.myWishList

                deeplinkFragment.findNavController().navigate(R.id.elnoNoFragment, bundleOf("wishList" to myWishList), navOptions)
            }
            DeepLinkDestination.StoresDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToStoresOverview()
            }
            is DeepLinkDestination.RenbeBexDestination -> {
                val productId = p0.productId

                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToProductRenbeBex(productId)
            }
            is DeepLinkDestination.TextSearchDestination -> {
                val searchQuery = p0.searchQuery

                deeplinkFragment.findNavController().popBackStack()

                // searchQuery goes into the route as-is, without URL encoding.
                deeplinkFragment.findNavController().navigate("querySearchResultFragment/?searchQuery=$searchQuery", defaultNavOptions())
            }
            DeepLinkDestination.WishlistDestination -> {
                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.findNavController().navigate("wishListFragment", defaultNavOptions())
            }
            DeepLinkDestination.CartDestination -> {
                // No pop and no navigation: the current entry stays beneath the dialog.
                // requireContext throws if the fragment is not attached, and the OK button runs
                // ArUnsupportedCallback bound to the fragment.
                deeplinkFragment.dialogBuilder.alertDialogHelper(
                    context = deeplinkFragment.requireContext(),
                    message = R.string.ar_not_supported_message,
                    positiveButton = position,
                    onPositiveClick = ArUnsupportedCallback(1, deeplinkFragment)
                )
            }
            DeepLinkDestination.HomeDestination -> {
                // Same dialog pattern, with the unknown-error text passed as description rather
                // than message and UnknownErrorCallback on OK.
                deeplinkFragment.dialogBuilder.alertDialogHelper(
                    context = deeplinkFragment.requireContext(),
                    description = R.string.user_notification_dialog_unknown_error_description,
                    positiveButton = position,
                    onPositiveClick = UnknownErrorCallback(1, deeplinkFragment)
                )
            }
            is DeepLinkDestination.RequestReturnDestination -> {
                val url = p0.url

                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToWebViewFragment(
                    url,
                    deeplinkFragment.getString(R.string.return_request_title),
                )
            }
            is DeepLinkDestination.OtherAppsDestination -> {
                val url = p0.url

                deeplinkFragment.findNavController().popBackStack()

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    // startActivity throws when no activity handles the intent. Catching Throwable
                    // covers that and any other failure, which is logged through the view model's
                    // logger instead of propagating. The earlier pop is not undone.
                    deeplinkFragment.startActivity(intent)
                } catch (ex: Throwable) {
                    val logError = DeeplinkFailure.LogError("on DeeplinkFragment could not find an app to open url: $url", ex)
                    deeplinkFragment.viewModel.logger.logException(logError.message, logError.throwable)
                }
            }
            is DeepLinkDestination.DeviceUpgradeDestination -> {
                // No pop here: the result listeners are tied to this fragment's lifecycle, so it
                // stays on the back stack to receive them. Both are registered before navigating,
                // so they exist before the journey can post a result.
                val navController = deeplinkFragment.findNavController()
                // A result reaches a listener only when it is set with the same key string.
                // Registering again for the same key replaces the earlier listener.
                deeplinkFragment.setFragmentResultListener(
                    "DEVICE_UPGRADE_FINISH_JOURNEY_KEY",
                    DeviceUpgradeFinishJourneyListener(navController, deeplinkFragment)
                )
                deeplinkFragment.setFragmentResultListener(
                    "DEVICE_UPGRADE_CLOSE_JOURNEY_KEY",
                    DeviceUpgradeCloseJourneyListener(navController, deeplinkFragment)
                )

                // CurrentDevice passes the trade-in model's eight fields, in this order, to
                // navigateToTradeInProduct; ManualSelection opens the product-type screen with a
                // fixed id instead.
                when (val deviceTradeIn = p0.deviceTradeIn) {
                    is DeviceTradeIn.CurrentDevice -> {
                        val modelTradeIn = deviceTradeIn.modelTradeIn
                        deeplinkFragment.navigateToTradeInProduct(
                            modelTradeIn.productTypeId,
                            modelTradeIn.brandId,
                            modelTradeIn.tradeInOptionId,
                            modelTradeIn.maximumTradeInValue,
                            modelTradeIn.brandName,
                            modelTradeIn.storageCapacity,
                            modelTradeIn.modelName,
                            modelTradeIn.deviceImageId
                        )
                    }
                    is DeviceTradeIn.ManualSelection -> {
                        deeplinkFragment.navigateToProductType("2093")
                    }
                }
            }
            is DeepLinkDestination.ChatWebViewDestination -> {
                val url = p0.url

                deeplinkFragment.findNavController().popBackStack()

                deeplinkFragment.navigateToWebViewFragment(
                    url,
                    deeplinkFragment.getString(R.string.customer_service_title),
                )
            }
            DeepLinkDestination.ComparisonListDestination -> {
                deeplinkFragment.findNavController().navigate(
                    R.id.chat_nav_graph,
                    bundleOf("source" to ChatSource.CUSTOMER_SERVICE),
                    navOptions
                )
            }
        }
    }
}
