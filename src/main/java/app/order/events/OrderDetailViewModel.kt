/*
 * Drives the order detail screen by holding an OrderDetailBlockState whose content moves from
 * Idle, through WaitingForLogin or Loading, to a mapped order view or Error. User events become
 * analytics calls, state reductions and one-off OrderEffect intents for navigation and dialogs.
 * handleOnViewStarted and OnLoginStart decide whether to load at once or to route through login
 * first. loadOrders fetches the order and its status, adds accessories for the priciest order
 * line, and maps everything into view content. The order-info restriction flag, derived from
 * notification consent and connectivity, is built into that content and compared on each view
 * start to decide whether to reload.
 */
package app.order.events

import app.accessories.ProductAccessory
import app.accessories.ProductAccessoryFetcher as ProductFetcher
import app.analytics6.Tracker
import app.analytics.events.AccessoryEntranceEvent
import app.analytics.events.AccessoryEvent
import app.analytics.events.FaqEvent
import app.analytics.events.HelpAfterPurchaseEvent
import app.analytics.events.OrderInformationEvent
import app.analytics.events.OrderedProductEvent
import app.analytics.events.SelfServiceEvent
import app.auth.ConditionCheck
import app.common2.StringResolver
import app.download.DownloadFileParams
import app.home.MetricEvent
import app.home.MetricReporter
import logging.Logger
import app.notifications.preferences.NotificationPreferences
import app.order.events.OrderDetailContentMapper as OrderDetailViewStateMapper
import app.order2.GetOrderInvoiceUseCase
import app.order.domain.GetOrderUseCase
import app.order.domain.GetOrderWithOrderStatus as GetOrderWithOrderStatusElementUseCase
import app.screen.OrderDetailScreen
import app.system.ConnectionState
import app.usecase.UseCase
import app.di2.PathUrlBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import java.io.File
import javax.inject.Provider

/**
 * Instances come from the assisted Factory with the order number; the initial state already
 * carries that number and a toolbar title resolved once at construction.
 */
class OrderDetailViewModel @AssistedInject constructor(
    @Assisted val orderNumber: String,
    val sessionProvider: Provider<ConditionCheck>,
    val orderRepository: GetOrderUseCase,
    val orderUseCase: GetOrderWithOrderStatusElementUseCase,
    val stateMapper: OrderDetailViewStateMapper,
    val tracker: Tracker,
    val logger: Logger,
    val resourceProvider: StringResolver,
    val invoiceRepository: GetOrderInvoiceUseCase,
    val analytics: MetricReporter,
    val toolbarResources: OrderDetailDeps,
    val accessoryRepository: ProductFetcher,
    val urlBuilder: PathUrlBuilder,
    val invoiceDownloader: UseCase<DownloadFileParams, Result<File>>,
    val connectionState: ConnectionState,
    val featureConsent: NotificationPreferences
) : BaseViewModel<OrderDetailBlockState>(
    initialScreenState = OrderDetailBlockState(
        orderNumber = orderNumber,
        toolbarState = ToolbarMolecule.State(
            title = resourceProvider.getResourceString(R.string.order_detail_toolbar_title)
        ),
        content = OrderDetailContent.Idle
    )
) {

    /**
     * Runs on every view start, so the branch depends on how far earlier starts got: Idle begins
     * the session check, WaitingForLogin means the user is back from the login flow, and any other
     * content means a load was already attempted.
     */
    override suspend fun handleOnViewStarted() {
        tracker.trackScreen(OrderDetailScreen(orderNumber))
        when (val contentState = state.value.content) {
            OrderDetailContent.Idle -> dispatchIntent(OnLoginStart)
            OrderDetailContent.WaitingForLogin -> {
                // Loading replaces the waiting state before the session is checked again; if the
                // user is still not signed in, the screen navigates back rather than opening login
                // a second time.
                reduceState { it.copy(content = OrderDetailContent.Loading) }
                when (sessionProvider.get().isEnabled) {
                    true -> loadOrders()
                    else -> processIntent(OrderEffect.NavigateBack)
                }
            }
            else -> {
                // A reload is skipped only when loaded content exists and was built with the same
                // restriction flag as now; Loading, Error or a changed flag all fall through to
                // loadOrders.
                val content = contentState.asContent
                if (content != null && content.isOrderInfoRestricted == isOrderInfoRestricted)
                    return

                // Example: content built while restricted, and the flag is now false, so
                // NotificationsEnabled is emitted and then orders reload. The same happens when
                // content is Error and the flag is false.
                if (!isOrderInfoRestricted) {
                    processIntent(OrderEffect.NotificationsEnabled)
                }

                loadOrders()
            }
        }
    }

    override suspend fun handleEvent(event: OrderEvent) {
        when (event) {
            is OrderEvent.ProductEvent -> handleProductEvent(event)
            is OnLoginStart -> {
                // If signed in, orders load directly; otherwise the login start is reported and
                // WaitingForLogin is set, so the next handleOnViewStarted retries the session
                // check after login.
                when (sessionProvider.get().isEnabled) {
                    true -> loadOrders()
                    false -> {
                        analytics.report(MetricEvent.Login.STARTED)
                        reduceState { it.copy(content = OrderDetailContent.WaitingForLogin) }
                        processIntent(OrderEffect.NavigateToLogin)
                    }
                }
            }
            is OrderEvent.OnBackClicked -> processIntent(OrderEffect.NavigateBack)
            is OrderEvent.RequestReturn -> {
                tracker.trackEvent(SelfServiceEvent.ClickSelfServiceEvent("request_return"))
                // The return URL is only built once order content is loaded; with Loading or Error
                // content the click is tracked but nothing opens.
                state.value.content.asContent?.let {
                    val parameters = mapOf(
                        R.string.return_and_repair_order_number_key to orderNumber
                    )
                    // Uses the urlBuilder and resourceProvider held by toolbarResources, not the
                    // constructor's. Each map key is a string resource resolved to the query
                    // parameter name, and its value is the order number.
                    val url = toolbarResources.urlBuilder.createBuilder(
                        toolbarResources.resourceProvider.getFormattedString(R.string.return_and_repair_order_number)
                    ).apply {
                        parameters.forEach {
                            addQueryParameter(toolbarResources.resourceProvider.getResourceString(it.key), it.value)
                        }
                    }.build().toString()
                    val tab =
                        resourceProvider.getResourceString(R.string.my_telmetix_tab_my_returns)
                    processIntent(OrderEffect.ToReturnAndRepair(tab, url))
                }
            }
            is OrderEvent.NavigateToCustomerService -> {
                tracker.trackEvent(HelpAfterPurchaseEvent.CustomerService)
                // The customer service path comes from a string resource and is turned into a
                // relative URL before being handed to the effect.
                val relativeUrl =
                    urlBuilder.relativePath(resourceProvider.getResourceString(R.string.customer_service_path))
                processIntent(OrderEffect.ToCustomerService(relativeUrl))
            }
            is OrderEvent.DownloadInvoice -> downloadInvoice(event.url)
            is OrderEvent.CancelOrder -> {
                tracker.trackEvent(SelfServiceEvent.ClickSelfServiceEvent("request_cancel_order"))
                processIntent(OrderEffect.OpenCancelOrderDialog)
            }
            is OrderEvent.NavigateToTrackAndTrace -> {
                tracker.trackEvent(
                    OrderInformationEvent.SelectContent(OrderInformationEvent.ContentType.TRACK_YOUR_ORDER)
                )
                processIntent(OrderEffect.ToTrackAndTrace(event.url))
            }
            is OrderEvent.OnFaqQuestionShown -> tracker.trackEvent(
                FaqEvent.ShowQuestion(
                    event.question,
                    1,
                    event.position,
                    FaqEvent.Personalization.NON_PERSONALIZED,
                    ""
                )
            )
            is OrderEvent.OnFaqQuestionClicked -> tracker.trackEvent(FaqEvent.SelectQuestion(event.question, ""))
            is OrderEvent.NavigateToJaldeNo -> processIntent(OrderEffect.ToJaldeNo(event.url))
            is OrderEvent.AccessoriesEvent.OnViewAllClicked -> {
                // The product id is converted with toInt for the event; a non-numeric id throws
                // NumberFormatException, which handleEvent does not catch.
                tracker.trackEvent(
                    AccessoryEntranceEvent.ViewAllClicked(
                        event.productId.toInt(),
                        AccessoryEntranceEvent.ViewAllType.REGULAR
                    )
                )
                processIntent(OrderEffect.ToProductAccessories(event.productId))
            }
            is OrderEvent.AccessoriesEvent.OnFilterSelected -> {
                tracker.trackEvent(
                    AccessoryEntranceEvent.FilterSelected(
                        event.position,
                        event.count,
                        AccessoryEntranceEvent.FilterState.SELECTED,
                        event.label
                    )
                )
                tracker.trackEvent(
                    AccessoryEntranceEvent.EntrancesShown(
                        event.productId.toInt(),
                        event.accessoryCount,
                        AccessoryEntranceEvent.EntranceType.REGULAR
                    )
                )
            }
            is OrderEvent.AccessoriesEvent.OnAllFilterSelected -> tracker.trackEvent(
                AccessoryEntranceEvent.FilterSelected(
                    0,
                    event.count,
                    AccessoryEntranceEvent.FilterState.SELECTED,
                    "all product"
                )
            )
            is OrderEvent.RecommendationEvent.OnAccessoryClicked -> {
                tracker.trackEvent(
                    AccessoryEntranceEvent.AccessoryClicked(
                        event.position,
                        event.count,
                        event.category,
                        event.productId,
                        event.title,
                        AccessoryEntranceEvent.AccessoryType.REGULAR
                    )
                )
                processIntent(OrderEffect.ToAccessories(event.productId))
            }
            is OrderEvent.OnInvoiceDownloaded -> processIntent(OrderEffect.OpenPdf(event.file))
            is OrderEvent.OnProductImageClicked -> {
                tracker.trackEvent(
                    OrderedProductEvent.ProductClicked(
                        OrderedProductEvent.ClickTarget.IMAGE,
                        Integer.parseInt(null)
                    )
                )
                processIntent(OrderEffect.ToProductDetail(null))
            }
            is OrderEvent.EnableOrderInfoNotifications -> handleOrderInfoAccess()
            is OrderEvent.DisableOrderInfoNotifications -> {
                // Removing ORDER_INFO consent makes isOrderInfoRestricted true, so the reload maps
                // content in its restricted form.
                featureConsent.disableCategory(NotificationPreferences.Category.ORDER_INFO)
                loadOrders()
            }
            is OrderEvent.OnCopyOrderNumberClicked -> {
                tracker.trackEvent(
                    OrderInformationEvent.SelectContent(OrderInformationEvent.ContentType.COPY_ORDER_NUMBER)
                )
                processIntent(OrderEffect.CopyOrderNumber(state.value.orderNumber))
            }
        }
    }

    /**
     * The order is fetched, then passed on to get its status; accessories are fetched for the line
     * with the highest salesPriceIncVat. Any throwable from the order fetch, the status step or
     * the mapper replaces content with Error, and an empty orderLines list makes maxBy throw into
     * the same path.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    suspend fun loadOrders() {
        try {
            val orderWithoutStatus = orderRepository(orderNumber)
            val order = orderUseCase.execute(orderWithoutStatus)
            // Example: lines priced 20 and 350 lead to accessories being fetched for the 350 line
            // only.
            val mostExpensiveOrderLine = order.orderLines.maxBy { it.salesPriceIncVat }
            val companionProducts = mutableListOf<ProductAccessory>()
            val productAccessories = accessoryRepository
                .productRepository
                .fetch(mostExpensiveOrderLine.productId)
            // An accessory Success adds its items to the companion list; a Failure is only logged,
            // so the screen still renders with an empty companion list.
            if (productAccessories is Result.Success) {
                if (productAccessories.data.isNotEmpty()) {
                    tracker.trackEvent(
                        AccessoryEvent.ProductAccessoriesShown(
                            mostExpensiveOrderLine.productId.toInt(),
                            "null"
                        )
                    )
                }
                companionProducts.addAll(productAccessories.data)
            }
            if (productAccessories is Result.Failure) {
                logger.logWarning("Failed to load product accessories", productAccessories.error, emptyMap())
            }
            // The restriction flag is read here, and handleOnViewStarted later compares it against
            // its current value.
            val viewState = stateMapper.buildViewState(
                orderInformation = order,
                product = mostExpensiveOrderLine,
                companionProducts = companionProducts,
                isOrderInfoRestricted = isOrderInfoRestricted
            )
            reduceState { it.copy(content = viewState) }
            // Entrance impressions are reported with the order id converted to Int, and only when
            // the mapper produced an accessories block.
            viewState.accessories?.let {
                tracker.trackEvent(
                    AccessoryEntranceEvent.EntrancesShown(
                        order.orderId.toInt(),
                        it.items.size,
                        AccessoryEntranceEvent.EntranceType.REGULAR
                    )
                )
            }
        } catch (e: Throwable) {
            logger.logError("Could not load orders", e, emptyMap())
            reduceState { it.copy(content = OrderDetailContent.Error) }
        }
    }

    /**
     * downloadingInvoiceId marks which invoice is in progress. On success the fetched invoice is
     * stored; on failure an error effect carrying the order id is sent and any earlier
     * downloadedInvoice is cleared.
     */
    @SuppressWarnings("TooGenericExceptionCaught")
    suspend fun downloadInvoice(orderId: String) {
        tracker.trackEventWithProperties(SelfServiceEvent.ClickSelfServiceEvent("download_order_invoice(s)"))
        reduceState { it.copy(downloadingInvoiceId = orderId) }

        try {
            val invoice = invoiceRepository.getInvoice(orderId)
            reduceState { it.copy(downloadedInvoice = invoice) }
        } catch (e: Throwable) {
            logger.logError("Could not download the order invoice.", e, emptyMap())
            processIntent(OrderEffect.ShowInvoiceError(orderId))
            reduceState { it.copy(downloadedInvoice = null) }
        }

        // The catch does not rethrow, so the in-progress marker is cleared after both success and
        // failure.
        reduceState { it.copy(downloadingInvoiceId = null) }
    }

    private suspend fun handleProductEvent(event: OrderEvent.ProductEvent) {
        when (event) {
            is OrderEvent.ProductEvent.OnProductClicked -> {
                val productId = event.productId
                // Blacklisted products don't open a product page
                if (!listOf("874230", "874231").contains(productId)) {
                    state.value.content.asContent?.products?.let { products ->
                        val items = products.items
                        // The tracked position is one-based. A product at index 2 of 5 is reported
                        // as 3 of 5, and an id not found in the list gives index -1, reported as
                        // 0.
                        val index = items.indexOfFirst { it.productId == productId }
                        tracker.trackEvent(
                            OrderInformationEvent.SelectProduct(
                                index + 1,
                                items.size,
                                OrderInformationEvent.ClickTarget.IMAGE,
                                productId.toInt()
                            )
                        )
                    }
                    processIntent(OrderEffect.ToProductDetail(productId))
                } else {
                    logger.logInfo("Product in the blacklist tapped", emptyMap())
                }
            }
            is OrderEvent.ProductEvent.OnProductLinkClicked -> {
                tracker.trackEvent(OrderInformationEvent.ProductLinkClicked)
                processIntent(OrderEffect.OpenProductLink(event.url))
            }
            is OrderEvent.ProductEvent.DownloadManual -> downloadProductManual(event)
            is OrderEvent.ProductEvent.OnViewAllAccessoriesClicked -> {
                // The order number, not a product id, is converted to Int for this event, so a
                // non-numeric order number throws here.
                tracker.trackEvent(
                    AccessoryEntranceEvent.ViewAllClicked(
                        orderNumber.toInt(),
                        AccessoryEntranceEvent.ViewAllType.REGULAR
                    )
                )
                processIntent(OrderEffect.ToAccessories(null))
            }
        }
    }

    suspend fun downloadProductManual(event: OrderEvent.ProductEvent.DownloadManual) {
        tracker.trackEventWithProperties(
            OrderInformationEvent.SelectContent(OrderInformationEvent.ContentType.DOWNLOAD_MANUAL)
        )
        // The current content is saved, Loading is shown during the download, and exactly the
        // saved content is restored afterwards. The previous screen therefore returns after
        // success or failure, and a result that is neither emits no effect.
        val currentDownloadState = state.value.content
        reduceState { it.copy(content = OrderDetailContent.Loading) }
        val result = invoiceDownloader(DownloadFileParams(event.file, event.productManualUrl))
        if (result is Result.Success) {
            processIntent(OrderEffect.OpenPdf(result.data))
        }
        if (result is Result.Failure) {
            processIntent(OrderEffect.ShowManualError)
        }
        reduceState { it.copy(content = currentDownloadState) }
    }

    suspend fun handleOrderInfoAccess() {
        // Consent is enabled before the connectivity check. When offline the flag stays
        // restricted, so notification settings open instead of a reload.
        featureConsent.enableCategory(NotificationPreferences.Category.ORDER_INFO)
        if (!connectionState.isOnline()) {
            processIntent(OrderEffect.OpenNotificationSettings)
        } else {
            processIntent(OrderEffect.NotificationsEnabled)
            loadOrders()
        }
    }

    /**
     * Only orderNumber is supplied at creation; every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(orderNumber: String): OrderDetailViewModel
    }

    /**
     * Re-evaluated on each read. It is restricted when ORDER_INFO is missing from the consented
     * categories or the device is offline; for example, consent granted while offline still yields
     * true.
     */
    val isOrderInfoRestricted: Boolean
        get() = !featureConsent.getCategories().contains(NotificationPreferences.Category.ORDER_INFO) ||
            !connectionState.isOnline()
}
