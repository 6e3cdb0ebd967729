/*
 * Drives a product screen. On start it loads a product, maps it into content state and records the
 * view, then keeps following the compared-products stream to update the summary's BelneZa state.
 * Reloading is skipped when content is already shown for the stored post code. UI events become
 * one-shot side effects such as close, share or a global header sheet, and two feature buttons
 * open a rating feedback sheet after a short delay unless the feedback rules say to skip it.
 */
package evmetra

import app.comparison3.ComparisonStore
import belneza.BelneZaState
import eu.telmetix.shop.common.Resource
import feedback.FeedbackEntryPoint
import feedbackrules.FeedbackRules
import kotlinx.coroutines.delay
import app.di2.ProductLinkBuilder
import locale.LocaleManager
import logging.Logger
import postalcode.PostalCodeStore
import app.product2.LoadProductUseCase
import app.product2.RegisterProductView
import productcache.ProductCache
import segmentablemodel.EvmeTraEvent
import segmentablemodel.EvmeTraSection
import segmentablemodel.EvmeTraSideEffect
import segmentablemodel.EvmeTraState
import summary.SegmentableProductSummary
import tracking.SegmentTracker
import app.compose.screen.BaseViewModel

class EvmeTraViewModel(
    private var productId: String,
    private val isFirstLoad: Boolean,
    isSegmented: Boolean,
    private val customerProvider: PostalCodeStore,
    private val productLoader: LoadProductUseCase,
    private val viewRepository: RegisterProductView,
    private val segmentsFlowProvider: ComparisonStore,
    private val segmentTracker: SegmentTracker,
    private val resourceProvider: LocaleManager,
    private val productCache: ProductCache,
    private val idMapper: ProductLinkBuilder,
    private val logger: Logger,
) : BaseViewModel<EvmeTraState, EvmeTraEvent, EvmeTraSideEffect>(
    EvmeTraState.Loading,
) {

    /**
     * Holds the trade-in instructions from the last loaded product; they are replaced only when
     * that product carries a stored trade-in value and are otherwise left as they were.
     */
    private val instructions: MutableList<String> = mutableListOf()

    interface Factory {
        fun create(
            productId: String,
            isFirstLoad: Boolean,
            isSegmented: Boolean,
            isTradeIn: Boolean,
        ): EvmeTraViewModel
    }

    override suspend fun onStart() {
        val currentState = state.value
        // Once loaded, skip reloading while the shown post code still matches the stored one
        if (currentState !is EvmeTraState.Loading) {
            val contentState = currentState as? EvmeTraState.Content
            val deliverySection = contentState?.sections?.firstNotNullOfOrNull { it as? EvmeTraSection.Delivery }
            val stateCurrentPostCode = deliverySection?.delivery?.postalCode?.postCode
            // In the Error state the post code here is null, so a stored post code that is also
            // null skips the reload as well.
            if (stateCurrentPostCode == customerProvider.readPostalCode()) {
                return
            }
        }
        loadProduct(productId, isFirstLoad)
    }

    override suspend fun handleEvent(intent: EvmeTraEvent) {
        when (intent) {
            is EvmeTraEvent.NoOp -> { }
            is EvmeTraEvent.CloseClicked -> sendSideEffect(EvmeTraSideEffect.Close)
            is EvmeTraEvent.GlobalHeaderClicked -> when (val globalHeaderViewModel = intent.globalHeader) {
                null -> sendSideEffect(EvmeTraSideEffect.GlobalHeaderUnavailable)
                else -> sendSideEffect(
                    EvmeTraSideEffect.OpenGlobalHeader(globalHeaderViewModel.title, globalHeaderViewModel.subtitle),
                )
            }
            is EvmeTraEvent.ShareClicked -> sendSideEffect(EvmeTraSideEffect.Share(idMapper.shareUrl(productId)))
            is EvmeTraEvent.PlaceVirtualTvArClicked -> openRatingFeedbackBottomSheet(FeedbackEntryPoint.PLACE_VIRTUAL_TV_AR)
            is EvmeTraEvent.CalculateTradeInValueClicked -> openRatingFeedbackBottomSheet(FeedbackEntryPoint.CALCULATE_TRADE_IN_VALUE)
        }
    }

    private suspend fun openRatingFeedbackBottomSheet(entryPoint: FeedbackEntryPoint) {
        if (FeedbackRules.shouldSkip(entryPoint)) {
            return
        }
        // Waits 900 ms before asking for the sheet, and handleEvent stays suspended for that time.
        delay(900L)
        sendSideEffect(EvmeTraSideEffect.OpenRatingFeedback(entryPoint))
    }

    /**
     * isRegistering receives isFirstLoad from onStart and is handed only to SummaryStateMapper.
     */
    private suspend fun loadProduct(productId: String, isRegistering: Boolean) {
        if (state.value !is EvmeTraState.Loading) {
            val currentState = state.value
            reduceState { currentState }
        }
        val productResource = productLoader.invoke(LoadProductUseCase.LoadProductParams(productId))
        if (productResource !is Resource.Success) {
            // Only Error moves to the error state; any other non-success result returns and leaves
            // the current state as it is.
            if (productResource is Resource.Error) reduceState { EvmeTraState.Error }
            return
        }
        val productContent = productResource.data
        // Adopts the id from the loaded screen, which later share links use; the productId
        // parameter shadows this field, so the registration below still uses the requested id.
        this.productId = productContent.productScreen.productId

        // Trade in instructions
        productContent.storedTradeInValue?.let {
            instructions.clear()
            instructions.addAll(it.instructions)
        }

        productCache.put(productContent.deviceTradeIn)

        reduceState(SummaryStateMapper(this, productContent, isRegistering))

        // The product is registered before collecting, because collect below suspends until the
        // products flow completes and any code after it would wait that long.
        registerProductAsViewed(productId)

        segmentsFlowProvider.observeProducts().collect { products ->
            val isEligibleForBelneZa = products.any { it.productTypeId == "2093" } || products.size >= 2
            (state.value as? EvmeTraState.Content)?.let { contentState ->
                reduceState {
                    // The product is eligible when any product has type id 2093 or at least two
                    // products are compared. For example, three products give BelneZaState(3), and
                    // one product of another type gives null.
                    val belneZaState = if (isEligibleForBelneZa) BelneZaState(products.size) else null
                    val summary = SegmentableProductSummary(contentState.summary.globalHeader, belneZaState)
                    // Sections and details are carried over, and only the summary is rebuilt,
                    // keeping its global header.
                    EvmeTraState.Content(summary, contentState.sections, contentState.details)
                }
            }
        }
    }

    private suspend fun registerProductAsViewed(productId: String) {
        // A failed view registration is logged and swallowed, so it does not stop loading or the
        // products observation.
        runCatching {
            viewRepository(productId)
        }.onFailure { logger.exception("Register Product View failed for: $productId", it) }
    }
}
