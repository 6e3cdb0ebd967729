/*
 * Turns one incoming deeplink into a navigation event for the screen layer. handleDeeplink
 * resolves a raw URL to a DeeplinkDestination and passes it to dispatchDestination.
 * dispatchDestination maps most destination kinds to a DeepLinkDestination event, either directly
 * or after extra lookups: sitemap nodes, locale checks, store-detail paths, check-in reasons,
 * device trade-in, or the checkout payment state kept in shared preferences and the shop cookie.
 * Sitemap-based links go through handleLocaleDeeplink into resolveSitemapNode, which picks the
 * event from the node's page type and can loop back through handleUrl and handleDeeplinkResult.
 * Failures mostly end in the home destination or the Uninitialized state, and several
 * mireNorManager flags switch between alternative targets.
 */
package eu.telmetix.shop.deeplink.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics6.Tracker
import app.augmentedreality.ProductProvider
import app.common2.BaseViewModel
import app.common2.StringResolver
import app.content.model.Converter
import app.content.model.PageType
import app.deeplinkcontent.GetDeeplinkContentUseCase
import app.deeplinkcontent.GetLocaleFromUrlUseCase
import app.deeplinkmodel.DeeplinkResult
import app.deeplinkresolver.GetDeeplinkDestinationUseCase
import app.deeplinksanitising.ProductCatalogProvider
import app.deeplinksanitising.WishListProvider
import app.deviceupgrade.usecase.GetDeviceTradeInUseCase
import app.di2.PathUrlBuilder
import app.di2.ProductLinkBuilder
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.GetHemingwayCriticalListUseCase
import app.localization.LocaleContext
import logging.Logger
import logging.Logger.Companion.logError
import app.navigation2.DeepLinkParamsMapper
import app.navigation2.GetSitemapNodeByRelativeUrlUseCase
import app.navigation2.GetSitemapNodePathByStoreIdUseCase
import app.navigation2.ProductScreenUseCase
import app.quincy2.SubReasonsUseCase
import app.quincy2.SolroVexStore
import app.screen.ExternalBrowserScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.MyWishList
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.Instant

/**
 * The assisted parameters are supplied per deeplink by the caller, and everything else is
 * injected. Only the three URL parts and the optional destination shape the initial state. After
 * that, this class changes state only to Uninitialized through reduceState, and all navigation
 * leaves as events through sendEvent.
 */
class DeeplinkViewModel @AssistedInject constructor(
    @Assisted("url") deeplinkUrl: String?,
    @Assisted("host") deeplinkHost: String?,
    @Assisted("encodedQuery") deeplinkEncodedQuery: String?,
    @Assisted deeplinkDestination: DeeplinkDestination?,
    @Assisted internal val isCheckoutDeeplink: Boolean,
    private val getDeeplinkContentUseCase: GetDeeplinkContentUseCase,
    private val localeProvider: LocaleContext,
    private val analyticsTracker: Tracker,
    private val wishListMapper: Converter<MyWishList>,
    internal val getSolroVex: SubReasonsUseCase,
    internal val checkInStorageWriter: SolroVexStore,
    internal val mireNorManager: FeatureFlagProvider,
    internal val logger: Logger,
    private val checkoutDeeplinkHandler: DeeplinkDependencies,
    private val arAvailability: ProductProvider,
    private val getSitemapNodeByRelativeUrlUseCase: GetSitemapNodeByRelativeUrlUseCase,
    private val urlManager: PathUrlBuilder,
    private val getHemingwayCriticalListUseCase: GetHemingwayCriticalListUseCase,
    internal val getDeeplinkTagsByUrlUseCase: DeepLinkParamsMapper,
    private val getDeeplinkDestination: GetDeeplinkDestinationUseCase,
    private val webShopUrlProvider: ProductLinkBuilder,
    private val resourceProvider: StringResolver,
    private val getSitemapNodePathByStoreIdUseCase: GetSitemapNodePathByStoreIdUseCase,
    internal val isNotAllowedHostUseCase: ProductCatalogProvider,
    internal val isDeeplinkSanitisedUseCase: WishListProvider,
    private val getLocaleFromUrlUseCase: GetLocaleFromUrlUseCase,
    private val getUserLocaleUrlBySitemapNodeUrlUseCase: ProductScreenUseCase,
    private val getDeviceTradeInUseCase: GetDeviceTradeInUseCase,
    createInitialScreenState: DefaultStateLambda
) : BaseViewModel<State, DeepLinkDestination>(
    initialState = deeplinkDestination?.let {
        // A destination that was already resolved starts the view in LoadingDestination, which
        // carries it together with the raw URL parts. Without one, LoadingUrl holds only the URL,
        // host and encoded query.
        State.LoadingDestination(
            destination = it,
            uri = deeplinkUrl,
            host = deeplinkHost,
            encodedQuery = deeplinkEncodedQuery
        )
    } ?: State.LoadingUrl(
        uri = deeplinkUrl,
        host = deeplinkHost,
        encodedQuery = deeplinkEncodedQuery
    )
) {

    // Read only by dispatchDestination, and only for logging. A non-null map is logged with the
    // mapped destination added. Null produces the "malformed URL" log entry instead, and
    // navigation is the same either way.
    var deeplinkParams: Map<String, String>? = null

    // The named keys "url", "host" and "encodedQuery" are needed because the three assisted
    // String? parameters share a type. Without them Dagger could not tell the three apart.
    @AssistedFactory
    interface DeeplinkViewModelFactory {
        fun create(
            @Assisted("url") deeplinkUrl: String?,
            @Assisted("host") deeplinkHost: String?,
            @Assisted("encodedQuery") deeplinkEncodedQuery: String?,
            deeplinkDestination: DeeplinkDestination?,
            isCheckoutDeeplink: Boolean
        ): DeeplinkViewModel
    }

    // Entry point for a raw URL. Any Exception thrown while resolving the destination or while
    // dispatching it (including a throwing URL parse inside a branch) is caught here. In that case
    // nothing is navigated, and the state becomes Uninitialized after an info log.
    suspend fun handleDeeplink(
        deeplinkUrl: String,
        deeplinkHost: String?,
        deeplinkEncodedQuery: String?
    ) {
        try {
            // The use case is invoked directly, and its result goes straight into
            // dispatchDestination with the same host and encoded query.
            getDeeplinkDestination(deeplinkUrl)
                .let { deeplinkDestination ->
                    dispatchDestination(
                        deeplinkDestination = deeplinkDestination,
                        deeplinkUrl = deeplinkUrl,
                        deeplinkHost = deeplinkHost,
                        deeplinkEncodedQuery = deeplinkEncodedQuery
                    )
                }
        } catch (e: Exception) {
            logger.info(
                message = "DeeplinkDestination in DeeplinkViewModel - Unknown",
                data = mapOf("deeplinkUrl" to deeplinkUrl)
            )
            // Uninitialized is the only error state this method sets; no event is sent on this
            // path.
            reduceState { State.Uninitialized }
        }
    }

    // Returns false without calling the use case when there is no node or the node has no article.
    // Otherwise the node's relativeUrl is checked through getHemingwayCriticalListUseCase.
    private suspend fun isSelreTec(siteMapNode: SitemapNode?): Boolean {
        return if (siteMapNode == null || siteMapNode.article == null) {
            false
        } else {
            getHemingwayCriticalListUseCase(relativeUrl = siteMapNode.relativeUrl)
        }
    }

    // Looks up the sitemap node for a relative URL and sends exactly one event, except on
    // Result.Empty and on branches that delegate further. absoluteUrl is used only in error logs,
    // where null becomes an empty string.
    private suspend fun resolveSitemapNode(
        relativeUrl: String,
        absoluteUrl: String?,
    ) {
        // All three Result cases are handled. Success with a node branches on its page type, while
        // Success with null and Failure both fall back to home.
        when (val result = getSitemapNodeByRelativeUrlUseCase(url = relativeUrl)) {

            is Result.Success -> {
                val siteMapNode = result.value
                // A successful lookup can still yield no node. This is logged with the current
                // locale so a mismatch between link and app locale can be seen, then the user is
                // sent home.
                if (siteMapNode == null) {
                    logger.error(
                        message = "DeeplinkViewModel.getSiteMapNode returned null",
                        data = mapOf(
                            "absoluteUrl" to (absoluteUrl ?: ""),
                            "relativePath" to relativeUrl,
                            "locale" to localeProvider.locale.toString(),
                        )
                    )
                    sendEvent(DeepLinkDestination.HomeDestination)
                } else {
                    // Each page type decides the screen. Some open native screens, some are
                    // searched by relativeUrl, and the rest open the web version built by
                    // urlManager.
                    when (siteMapNode.presentationFormat) {

                        // AdviceHub pages open natively only while STORE_DETAILS_SITEMAP is on;
                        // with the flag off the user goes home.
                        PageType.AdviceHub -> {
                            if (mireNorManager.isEnabled(FeatureFlag.STORE_DETAILS_SITEMAP)) {
                                sendEvent(
                                    DeepLinkDestination.ContentDestination.SitemapNodeDestination(
                                        sitemapNode = siteMapNode
                                    )
                                )
                            } else {
                                sendEvent(DeepLinkDestination.HomeDestination)
                            }
                        }

                        // Top10 and branded pages open as a search whose query is the node's
                        // relativeUrl, shown under the node's title.
                        PageType.Top10Presentation,
                        PageType.BrandedPage -> {
                            sendEvent(
                                DeepLinkDestination.SearchContentDestination(
                                    query = siteMapNode.relativeUrl,
                                    title = siteMapNode.title,
                                )
                            )
                        }

                        // Advice and corporate pages without an article always open as a web view
                        // of the built URL. With an article, the choice depends on the page type
                        // again.
                        PageType.AdvicePage,
                        PageType.CorporatePage -> {
                            val siteMapArticle = siteMapNode.article
                            if (siteMapArticle == null) {
                                val infoLink = urlManager.buildUrl(siteMapNode.relativeUrl)
                                sendEvent(
                                    DeepLinkDestination.WebViewContentDestination(
                                        url = infoLink,
                                        title = siteMapNode.title
                                    )
                                )
                            } else {
                                // AdvicePage passes isHemingway = false, so navigateToSitemapNode
                                // always opens it as a native sitemap node.
                                when (siteMapNode.presentationFormat) {
                                    PageType.AdvicePage -> navigateToSitemapNode(
                                        sitemapNode = siteMapNode,
                                        isHemingway = false
                                    )
                                    // With HEMINGWAY_ARTICLE_NAVIGATION on, a corporate article
                                    // goes through the isSelreTec check in navigateToSitemapNode.
                                    // With the flag off, its built URL is resolved again via
                                    // handleUrl, which can re-enter this method through
                                    // handleDeeplinkResult.
                                    PageType.CorporatePage -> {
                                        if (mireNorManager.isEnabled(
                                                FeatureFlag.HEMINGWAY_ARTICLE_NAVIGATION
                                            )
                                        ) {
                                            navigateToSitemapNode(
                                                sitemapNode = siteMapNode,
                                                isHemingway = true,
                                            )
                                        } else {
                                            val infoLink = urlManager.buildUrl(siteMapNode.relativeUrl)
                                            handleUrl(url = infoLink)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }

                        // StorePage nodes map to the orders destination, not to a store screen.
                        PageType.StorePage -> {
                            sendEvent(DeepLinkDestination.OrdersDestination)
                        }

                        // These page types, including UNKNOWN, open the node's built URL in a web
                        // view titled with the node's title.
                        PageType.VisualPresentation,
                        PageType.FilterPresentation,
                        PageType.HomepagePresentation,
                        PageType.GenericPage,
                        PageType.UNKNOWN -> {
                            val infoLink = urlManager.buildUrl(siteMapNode.relativeUrl)
                            sendEvent(
                                DeepLinkDestination.WebViewContentDestination(
                                    url = infoLink,
                                    title = siteMapNode.title,
                                )
                            )
                        }
                    }
                }
            }

            is Result.Failure -> {
                // A failed lookup is logged with the error list and ends on the home destination,
                // the same as a missing node.
                logger.error(
                    message = "DeeplinkViewModel.getSiteMapNode FAILED",
                    data = mapOf(
                        "absoluteUrl" to (absoluteUrl ?: ""),
                        "relativePath" to relativeUrl,
                        "error" to result.errors.toString()
                    )
                )
                sendEvent(DeepLinkDestination.HomeDestination)
            }

            // An empty result sends no event and leaves the state unchanged.
            Result.Empty -> Unit
        }
    }

    // Maps content-resolution results to events. ResolvedUrl re-enters resolveSitemapNode with no
    // absolute URL, and StoreDetail shares the flag-dependent store navigation with
    // dispatchDestination.
    private suspend fun handleDeeplinkResult(
        deeplinkResult: DeeplinkResult
    ) {
        when (deeplinkResult) {
            is DeeplinkResult.SelreTec -> sendEvent(
                DeepLinkDestination.ContentDestination.InfoDestination(deeplinkResult.path)
            )
            is DeeplinkResult.ResolvedUrl -> resolveSitemapNode(
                relativeUrl = deeplinkResult.url.toString(),
                absoluteUrl = null
            )
            is DeeplinkResult.StoreDetail -> handleStoreDetailNavigation(deeplinkResult.storeId)
            is DeeplinkResult.Browser -> {
                // For external browser links, the screen is tracked before the event is sent, so
                // tracking happens even if the screen layer never opens the browser.
                val url = deeplinkResult.url.toString()
                analyticsTracker.trackScreen(ExternalBrowserScreen)
                sendEvent(DeepLinkDestination.BrowserDestination(url))
            }
        }
    }

    // Sends at most one navigation event per destination. Some branches send none:
    // MarkerDestination, CompatibleAccessorySearchDestination, a wish list hash that fails to
    // decode, a text search without a query, and a checkout link with nothing to process.
    // StoreCheckInDestination sends its event later from a launched coroutine.
    internal suspend fun dispatchDestination(
        deeplinkDestination: DeeplinkDestination,
        deeplinkUrl: String,
        deeplinkHost: String?,
        deeplinkEncodedQuery: String?
    ) {
        // Logging happens before any branch runs, so every dispatched destination is recorded even
        // if its branch throws or sends nothing.
        deeplinkParams.let {
            if (it != null) {
                logger.info(
                    message = "Deeplink resolved",
                    data = it + mapOf("mapped_destination" to deeplinkDestination.mappedDestination)
                )
            } else {
                logger.info(
                    message = "Deeplink resolved with malformed URL",
                    data = mapOf(
                        "deeplinkUrl" to deeplinkUrl,
                        "mapped_destination" to deeplinkDestination.mappedDestination
                    )
                )
            }
        }
        // Destination kinds are mapped one to one unless a comment says otherwise. Several map to
        // differently named targets (for example HomeDestination to OrdersDestination), and those
        // pairings must stay as they are.
        when (deeplinkDestination) {
            is DeeplinkDestination.ProductDestination -> sendEvent(
                DeepLinkDestination.ProductDetailDestination(
                    productId = deeplinkDestination.productId
                )
            )

            is DeeplinkDestination.ProductFromQrDestination -> sendEvent(
                DeepLinkDestination.ProductDetailDestination(
                    productId = deeplinkDestination.productId
                )
            )

            is DeeplinkDestination.ShareWishListDestination -> {
                // The hash arrives URL-encoded and is decoded as UTF-8 before wishListMapper turns
                // it into a wish list. A null result from decode sends no event.
                val listHash = URLDecoder.decode(deeplinkDestination.hash, "UTF-8")
                wishListMapper.decode(listHash)
                    ?.also {
                        sendEvent(
                            DeepLinkDestination.ElnoNoDestination(
                                wishlistHash = it
                            )
                        )
                    }
            }

            is DeeplinkDestination.SearchDestination -> sendEvent(
                DeepLinkDestination.SearchContentDestination(
                    query = deeplinkDestination.slug,
                    title = deeplinkDestination.title
                )
            )

            is DeeplinkDestination.SearchFromQrDestination -> sendEvent(
                DeepLinkDestination.SearchContentDestination(
                    query = deeplinkDestination.slug,
                    title = deeplinkDestination.title
                )
            )

            is DeeplinkDestination.CartDestination -> sendEvent(DeepLinkDestination.ComparisonDestination)

            is DeeplinkDestination.PaymentDestination -> {
                // Checkout payment deeplink processing
                val builder = checkoutDeeplinkHandler.linkBuilder
                // Inside this branch, logger and resourceProvider are the checkout handler's, not
                // the view model's fields with the same names. Changes here must keep that
                // distinction in mind.
                val logger = checkoutDeeplinkHandler.logger
                val resourceProvider = checkoutDeeplinkHandler.resourceProvider
                val paymentProgressStore = checkoutDeeplinkHandler.paymentStore
                // Payment progress counts only if the stored flag is true and its expiration time
                // has not passed. For example, an expiration 5,000 ms after now gives true, and
                // one 1 ms before now gives false.
                with(paymentProgressStore.preferences) {
                    val paymentProgress = getBoolean(
                        "PAYMENT_PROGRESS_KEY",
                        false
                    ) && getLong("PAYMENT_PROGRESS_EXPIRATION_KEY", 0L) >= Instant.now().toEpochMilli()
                    // The flag is cleared right after it is read, so payment progress influences
                    // only the first checkout deeplink that sees it.
                    paymentProgressStore.savePaymentProgress(false)
                    // The presence of a cookie for the shop's base host decides between the
                    // payment or overview page and the thank-you page below.
                    val cookie = checkoutDeeplinkHandler.cookieManager
                        .getCookie(builder.baseHost())

                    logger.info(
                        message = "CheckoutDeeplink",
                        data = mapOf(
                            "host" to (deeplinkHost ?: "null"),
                            "encodedQuery" to (deeplinkEncodedQuery ?: "null"),
                            "paymentInProgress" to paymentProgress.toString(),
                            "has cookies" to (cookie != null).toString()
                        ),
                    )
                    // Branch order matters. A "payment" host is handled first whatever the
                    // progress flag says, so paymentProgress is consulted only for other hosts.
                    val destination = when {
                        deeplinkHost == "payment" -> {
                            logger.debug("Checkout deeplink: $deeplinkEncodedQuery", emptyMap())
                            // Splits the raw encoded query on '&', drops pieces without '=', and
                            // keeps the text between the first and second '=' as the value. For
                            // example "a=1&b&c=2" becomes {a=1, c=2}. A null query gives an empty
                            // map.
                            val queryParams = deeplinkEncodedQuery?.split('&')?.filter { it.contains('=') }
                                ?.map {
                                    it.split('=').let { splitString ->
                                        splitString[0] to splitString[1]
                                    }
                                }
                                ?.toMap() ?: emptyMap()
                            if (cookie != null) {
                                // A missing endpoint is only logged. Execution continues and falls
                                // back to the thank-you URL below.
                                if (!queryParams.containsKey("paymentEndpointUrl")) {
                                    logger.error(
                                        message = "Checkout URL does not contain payment endpoint URL while it should. $queryParams",
                                        data = emptyMap()
                                    )
                                }
                                // The endpoint value is URL-decoded before parsing. When its host
                                // equals the base host, its query is replaced by the whole encoded
                                // deeplink query, and the result becomes the payment URL.
                                val paymentUrl = queryParams["paymentEndpointUrl"]?.let { url ->
                                    val decodedUrl: String = URLDecoder.decode(
                                        url,
                                        StandardCharsets.UTF_8.name()
                                    )
                                    // Only an endpoint on the shop's own host is loaded; any other gives the thank-you page.
                                    decodedUrl.toHttpUrl()
                                        .takeIf { it.host == builder.baseHost() }
                                        ?.newBuilder()
                                        ?.encodedQuery(deeplinkEncodedQuery)
                                        ?.build()?.toString()
                                } ?: builder.createBuilder(
                                    resourceProvider.getResourceString(R.string.checkout_thank_you)
                                ).build()
                                    .toString()
                                // Only the URL's length is logged, not the URL itself.
                                logger.info(
                                    message = "Loading checkout URL",
                                    data = mapOf("lengthOfUrl" to paymentUrl.length.toString())
                                )
                                // With a cookie, the result is always Payment, carrying either the
                                // rebuilt endpoint or the thank-you URL.
                                DeeplinkDependencies.Destination.Payment(paymentUrl)
                            } else {
                                logger.info("CheckoutDeeplink - navigate to -> Thank you Page ", emptyMap())
                                // Without a cookie, a payment return goes straight to the
                                // thank-you page built from the checkout_thank_you resource.
                                DeeplinkDependencies.Destination.ThankYou(
                                    checkoutDeeplinkHandler.linkBuilder
                                        .createBuilder(
                                            resourceProvider.getResourceString(R.string.checkout_thank_you)
                                        )
                                        .build().toString()
                                )
                            }
                        }

                        // Reached only for non-payment hosts while payment was in progress. With a
                        // cookie the order overview opens; without one the thank-you page opens.
                        paymentProgress -> {
                            logger.info("CheckoutDeeplink - payment already in progress ", emptyMap())
                            if (cookie != null) {
                                logger.info("CheckoutDeeplink - has cookie -> navigate to overview", emptyMap())
                                DeeplinkDependencies.Destination.Overview(
                                    checkoutDeeplinkHandler.linkBuilder
                                        .createBuilder(
                                            resourceProvider.getResourceString(R.string.checkout_order_overview)
                                        )
                                        .build().toString()
                                )
                            } else {
                                logger.info("CheckoutDeeplink - has NO cookie -> navigate to thanks", emptyMap())
                                DeeplinkDependencies.Destination.ThankYou(
                                    checkoutDeeplinkHandler.linkBuilder
                                        .createBuilder(
                                            resourceProvider.getResourceString(R.string.checkout_thank_you)
                                        )
                                        .build().toString()
                                )
                            }
                        }

                        else -> {
                            // Neither a payment host nor payment progress: destination stays null
                            // and no event is sent.
                            logger.info("CheckoutDeeplink - nothing to process", emptyMap())
                            null
                        }
                    }
                    // Wraps the checkout handler's destination in a CheckoutDestination event only
                    // when one was chosen.
                    destination?.apply {
                        sendEvent(DeepLinkDestination.CheckoutDestination(destination))
                    }
                }
            }

            is DeeplinkDestination.HomeDestination -> sendEvent(DeepLinkDestination.OrdersDestination)
            is DeeplinkDestination.WishlistDestination -> sendEvent(DeepLinkDestination.WishlistDestination)
            is DeeplinkDestination.GartaTecAccountDestination -> sendEvent(DeepLinkDestination.NotificationsDestination)
            is DeeplinkDestination.SearchQueryDestination -> {
                // A text search needs a query. Without one, the URL is only logged and nothing is
                // navigated.
                val query = deeplinkDestination.query
                if (query != null) {
                    sendEvent(
                        DeepLinkDestination.TextSearchDestination(query = query)
                    )
                } else {
                    logger.info(
                        message = "Text Search Deeplink triggered without a query",
                        data = mapOf("deeplinkUrl" to deeplinkUrl)
                    )
                }
            }

            is DeeplinkDestination.ArDestination -> {
                // When AR is not available, CartDestination is sent instead of the AR screen.
                if (arAvailability.isAvailable())
                    sendEvent(DeepLinkDestination.ArDestination(deeplinkDestination.productId))
                else sendEvent(DeepLinkDestination.CartDestination)
            }

            is DeeplinkDestination.ToLoginOidcDestination -> {
                // Drops the query from the login link, then cuts the relative path off the end.
                // For example, if relativePath returns "account/login" for "X/account/login", the
                // browser opens "X/".
                val loginDeeplink = Uri.parse(deeplinkDestination.url)
                val uri = loginDeeplink.buildUpon().clearQuery().build()
                val relativeUrl = urlManager.relativePath(uri.toString())
                val absoluteUrl = uri.toString().removeSuffix(relativeUrl)
                sendEvent(DeepLinkDestination.BrowserDestination(absoluteUrl))
            }

            is DeeplinkDestination.AccessoryListDestination -> sendEvent(
                DeepLinkDestination.AccessoryListDestination(
                    id = deeplinkDestination.productId,
                    slug = deeplinkDestination.productName
                )
            )

            is DeeplinkDestination.RequestReturnDestination -> {
                // The return URL is built from the return_and_repair_order_number resource through
                // urlManager.
                val returnUrl = urlManager.buildUrl(
                    resourceProvider.getResourceString(R.string.return_and_repair_order_number)
                )
                sendEvent(DeepLinkDestination.RequestReturnDestination(returnUrl))
            }

            is DeeplinkDestination.LoginDestination -> sendEvent(
                DeepLinkDestination.LoginDestination(
                    loginScreenViewSource = deeplinkDestination.loginScreenViewSource
                )
            )

            is DeeplinkDestination.MyAddressBookDestination -> {
                // Built with webShopUrlProvider rather than urlManager, from the my_addressbook
                // resource.
                val absoluteUrl = webShopUrlProvider.createBuilder(resourceProvider.getResourceString(R.string.my_addressbook)).build()
                sendEvent(DeepLinkDestination.MyAddressBookDestination(absoluteUrl.toString()))
            }

            is DeeplinkDestination.InTheStoreDestination -> sendEvent(DeepLinkDestination.RegisterDestination)

            is DeeplinkDestination.ReviewsDestination -> sendEvent(DeepLinkDestination.ReviewsDestination)

            is DeeplinkDestination.MyOrdersDestination -> sendEvent(DeepLinkDestination.SettingsDestination)

            is DeeplinkDestination.InStoreDestination -> sendEvent(DeepLinkDestination.ProfileDestination)

            is DeeplinkDestination.AccessorySearchDestination -> sendEvent(
                DeepLinkDestination.AccessorySearchDestination(
                    id = deeplinkDestination.productId,
                    slug = deeplinkDestination.slug,
                    title = deeplinkDestination.title
                )
            )

            is DeeplinkDestination.DeviceUpgradeDestination -> loadDeviceTradeIn()

            is DeeplinkDestination.OtherAppsLinkDestination -> sendEvent(
                DeepLinkDestination.OtherAppsDestination(deeplinkDestination.url)
            )

            is DeeplinkDestination.OurStoresDestination -> sendEvent(DeepLinkDestination.StoresDestination)

            is DeeplinkDestination.ResetPasswordDestination -> sendEvent(
                DeepLinkDestination.ResetPasswordDestination(deeplinkDestination.url)
            )

            is DeeplinkDestination.RalneVanDestination -> sendEvent(DeepLinkDestination.FavouritesDestination)

            is DeeplinkDestination.OrderDetailDestination -> sendEvent(
                DeepLinkDestination.OrderDetailDestination(
                    deeplinkDestination.orderId
                )
            )

            is DeeplinkDestination.EnergyDestination -> sendEvent(
                DeepLinkDestination.EnergyEntranceDestination(
                    deeplinkDestination.pathInEnergy,
                    deeplinkDestination.date
                )
            )

            is DeeplinkDestination.ContentDestination -> handleDeeplinkResult(deeplinkDestination.contentType)

            is DeeplinkDestination.SiteMapNodeDestination -> handleLocaleDeeplink(url = deeplinkDestination.url)

            is DeeplinkDestination.MyDiscountsDestination -> sendEvent(DeepLinkDestination.PaymentDestination)

            is DeeplinkDestination.BrowserDestination -> sendEvent(DeepLinkDestination.BrowserDestination(deeplinkDestination.url))

            is DeeplinkDestination.CompatibleAccessorySearchDestination -> logger.warning("The deeplinking of Compatible Accessories is not supported", emptyMap())

            is DeeplinkDestination.BlackFridayDestination -> {
                // Uses a fixed "black-friday" path, built into a full URL so the locale check in
                // handleLocaleDeeplink applies to it.
                handleLocaleDeeplink(url = urlManager.buildUrl("black-friday"))
            }

            is DeeplinkDestination.CustomerServiceDestination -> {
                // A link without its own URL falls back to the customer_service_path resource
                // built through urlManager.
                val customerServicePath = deeplinkDestination.url
                    ?: urlManager.buildUrl(resourceProvider.getResourceString(R.string.customer_service_path))
                sendEvent(DeepLinkDestination.CustomerServiceDestination(customerServicePath))
            }

            is DeeplinkDestination.StoreDetailDestination -> handleStoreDetailNavigation(deeplinkDestination.storeId)

            is DeeplinkDestination.SiteMapNodeInternalLinkDestination -> {
                // Keeps everything from the first "/" onward, and the leading slash is then
                // removed. For example "host/a/b" becomes "/a/b" and is looked up as "a/b". This
                // differs from handleLocaleDeeplink, which adds a leading slash.
                val path = deeplinkDestination.url.let {
                    it.substring(it.indexOf("/"))
                }
                resolveSitemapNode(
                    relativeUrl = path.removePrefix("/"),
                    absoluteUrl = null
                )
            }

            is DeeplinkDestination.ReturnsAndRepairsDestination -> {
                // The returns page opens as a web view using two separate resources, one for the
                // path and one for the title.
                val returnPagePath = resourceProvider.getResourceString(R.string.returns)
                val returnPageUrl = urlManager.buildUrl(returnPagePath)
                val returnPageTitle = resourceProvider.getResourceString(R.string.my_returns)
                sendEvent(DeepLinkDestination.WebViewContentDestination(returnPageUrl, returnPageTitle))
            }

            is DeeplinkDestination.StoreCheckInDestination -> {
                // The check-in runs in a new coroutine, so dispatchDestination returns before this
                // event is sent. In both outcomes the reasons are stored with the current time
                // before the event goes out.
                viewModelScope.launch {
                    val visitReasonResource = getSolroVex(deeplinkDestination.storeId)
                    when (visitReasonResource) {
                        is Resource.Error -> {
                            // On error the check-in is still stored and opened, with an empty
                            // reasons list.
                            checkInStorageWriter(
                                storeId = deeplinkDestination.storeId,
                                solroVex = emptyList(),
                                timeStamp = System.currentTimeMillis()
                            )
                            sendEvent(
                                DeepLinkDestination.CheckInDestination(
                                    storeId = deeplinkDestination.storeId,
                                    solroVex = emptyList()
                                )
                            )
                        }
                        is Resource.Success -> {
                            // On success the loaded list is stored and passed to the check-in
                            // screen unchanged.
                            val solroVex = visitReasonResource.data
                            checkInStorageWriter(
                                storeId = deeplinkDestination.storeId,
                                solroVex = solroVex,
                                timeStamp = System.currentTimeMillis()
                            )
                            sendEvent(
                                DeepLinkDestination.CheckInDestination(
                                    storeId = deeplinkDestination.storeId,
                                    solroVex = solroVex
                                )
                            )
                        }
                    }
                }
            }

            is DeeplinkDestination.AdviceHomeDestination -> {
                // Advice-home links take the same locale-checked sitemap route as
                // SiteMapNodeDestination.
                handleLocaleDeeplink(url = deeplinkDestination.url)
            }

            is DeeplinkDestination.RenbeBexDestination -> {
                // The product id is passed through unchanged to the RenbeBex destination.
                sendEvent(
                    DeepLinkDestination.RenbeBexDestination(productId = deeplinkDestination.productId)
                )
            }

            is DeeplinkDestination.GenericWebviewDestination -> {
                // Generic web view links open with the URL and title exactly as supplied by the
                // destination.
                sendEvent(
                    DeepLinkDestination.WebViewContentDestination(
                        url = deeplinkDestination.url,
                        title = deeplinkDestination.title
                    )
                )
            }

            is DeeplinkDestination.MarkerDestination -> Unit

            is DeeplinkDestination.ChatDestination -> {
                // CHAT_ENABLED on sends ComparisonListDestination. With the flag off, the chat web
                // URL opens in a web view.
                if (mireNorManager.isEnabled(FeatureFlag.CHAT_ENABLED)) {
                    sendEvent(DeepLinkDestination.ComparisonListDestination)
                } else {
                    sendEvent(DeepLinkDestination.ChatWebViewDestination(url = deeplinkDestination.chatWebUrl))
                }
            }
        }
    }

    // Sends the trade-in destination only when localeProvider.isEnabled() returns true. Otherwise
    // the deeplink produces no navigation at all.
    private suspend fun loadDeviceTradeIn() {
        if (localeProvider.isEnabled()) {
            // The use case result, whatever it contains, is passed straight into the event.
            getDeviceTradeInUseCase(productId = "2093")
                .also {
                    sendEvent(DeepLinkDestination.DeviceUpgradeDestination(deviceTradeIn = it))
                }
        }
    }

    // Only the Hemingway path is filtered. When isSelreTec returns false, the node opens as a
    // search by its relativeUrl; in every other case it opens as a native sitemap node.
    private suspend fun navigateToSitemapNode(sitemapNode: SitemapNode, isHemingway: Boolean) {
        if (isHemingway && !isSelreTec(siteMapNode = sitemapNode)) {
            sendEvent(
                DeepLinkDestination.SearchContentDestination(
                    query = sitemapNode.relativeUrl,
                    title = sitemapNode.title
                )
            )
        } else {
            sendEvent(
                DeepLinkDestination.ContentDestination.SitemapNodeDestination(
                    sitemapNode = sitemapNode
                )
            )
        }
    }

    // With STORE_DETAILS_SITEMAP off, the store id opens the store-detail screen directly. With it
    // on, the store's sitemap path is looked up, and a missing path is logged and sent home.
    private suspend fun handleStoreDetailNavigation(storeId: String) {
        if (!mireNorManager.isEnabled(FeatureFlag.STORE_DETAILS_SITEMAP)) {
            sendEvent(DeepLinkDestination.StoreDetailDestination(storeId))
        } else {
            val sitemapNodePath = getSitemapNodePathByStoreIdUseCase(storeId)
            if (sitemapNodePath != null) {
                sendEvent(DeepLinkDestination.ContentDestination.SitemapNodePathDestination(sitemapNodePath))
            } else {
                logger.logError(
                    "DeeplinkViewModel.handleStoreDetailNavigation failed. No sitemap node corresponding store id $storeId"
                )
                sendEvent(DeepLinkDestination.HomeDestination)
            }
        }
    }

    // Resolves a full URL into content. Success is handled by handleDeeplinkResult; on error no
    // event is sent and the state becomes Uninitialized.
    private suspend fun handleUrl(url: String) {
        val uri = Uri.parse(url)
        when (val result = getDeeplinkContentUseCase(uri)) {
            is Resource.Success -> handleDeeplinkResult(result.data)
            is Resource.Error -> { reduceState { State.Uninitialized } }
        }
    }

    // Handles a sitemap URL that may belong to another locale. Matching locales resolve the node
    // directly. Otherwise, with CROSS_LOCALE_DEEPLINKS_TEMP on, an equivalent URL for the user's
    // locale is looked up. Without one, the original URL opens in the external browser.
    private suspend fun handleLocaleDeeplink(url: String) {
        val relativeUrl = urlManager.relativePath(url)
        // The relative path always gets a leading slash here. For example "advice/tv" becomes
        // "/advice/tv", while "/advice/tv" stays as it is.
        val normalizedRelativeUrl = if (!relativeUrl.startsWith("/")) "/$relativeUrl" else relativeUrl

        val urlLocale = getLocaleFromUrlUseCase(url = url)
        val appLocale = localeProvider.currentLocale()
        // Locales are compared by equality, so any difference sends the link down the cross-locale
        // path.
        if (urlLocale == appLocale) {
            resolveSitemapNode(relativeUrl = normalizedRelativeUrl, absoluteUrl = url)
        } else {
            val isContentSwitchingEnabled =
                mireNorManager.isEnabled(FeatureFlag.CROSS_LOCALE_DEEPLINKS_TEMP)
            // With the flag off, no lookup is made and the null result forces the browser fallback
            // below.
            val localeCorrectUrl = if (isContentSwitchingEnabled) {
                getUserLocaleUrlBySitemapNodeUrlUseCase(
                    request = ProductScreenUseCase.Request(
                        url = url,
                        relativeUrl = normalizedRelativeUrl
                    )
                )
            } else {
                null
            }
            if (localeCorrectUrl == null) {
                // The log records the app's own host via buildUrl(null) next to the incoming URL.
                logger.warning(
                    message = "Host url trying to be parsed is different than the device's location and language settings",
                    data = mapOf(
                        "url" to url,
                        "Device host" to urlManager.buildUrl(null)
                    )
                )
                sendEvent(DeepLinkDestination.BrowserDestination(url))
            } else {
                // The locale-correct URL is normalised the same way as the original, and this
                // inner value shadows the outer one. It is then resolved with the corrected
                // absolute URL kept for error logs.
                val relativeLocaleUrl = urlManager.relativePath(localeCorrectUrl)
                val normalizedRelativeUrl =
                    if (!relativeLocaleUrl.startsWith("/")) "/$relativeLocaleUrl" else relativeLocaleUrl
                resolveSitemapNode(
                    relativeUrl = normalizedRelativeUrl,
                    absoluteUrl = localeCorrectUrl
                )
            }
        }
    }
}
