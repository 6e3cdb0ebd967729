/*
 * Drives the comparison screen. It starts in Loading with a title counting the stored products,
 * and onCreate loads the data. processIntent maps each user action to some mix of analytics
 * events, changes to the shared ComparisonStore, state reductions and side effects for the effect
 * handler. Every reload goes through loadComparisonData, which recomputes the title from the
 * store's size and then ends in Content or Error.
 */
package app.belneza

import app.analytics.events.ComparisonEvent
import app.analytics.events.ItemCardEvent
import app.analytics6.Tracker
import app.common2.StringResolver
import app.comparison3.ComparisonProduct
import app.comparison3.ComparisonStore
import app.comparisoninfo.ComparisonRepository
import app.compose.screen.BaseViewModel
import logging.Logger
import app.media.SettingsStore
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.ay2
import com.google.android.gms.internal.ads.ei3
import eu.telmetix.shop.R

/**
 * The first title uses the size from createInitialScreenState's store as both the plural quantity
 * and the format argument, so 3 products select the plural form for 3 and insert 3.
 */
internal class ComparisonViewModel(
    val comparisonStore: ComparisonStore,
    val analyticsTracker: Tracker,
    val getComparisonInfo: ay2,
    val comparisonDomainToPresentationMapper: ei3,
    val resourceProvider: StringResolver,
    val logger: Logger,
    val userDeviceStore: SettingsStore,
    createInitialScreenState: ComparisonInitialState
) : BaseViewModel<BelneZaState, BelneZaAction, ComparisonSideEffect>(
    BelneZaState.Loading(
        createInitialScreenState.comparisonStore.size().let { size ->
            TextViewState.FormattedState(R.plurals.comparison_title, size, size)
        }
    )
) {

    // Loads at once, so the initial Loading state is replaced by Content or Error.
    override suspend fun onCreate() {
        loadComparisonData()
    }

    override suspend fun processIntent(intent: BelneZaAction) {
        when (intent) {
            is BelneZaAction.ShowOnlyDifferences -> {
                if (intent.isEnabled) {
                    analyticsTracker.trackEvent(ComparisonEvent.ShowOnlyDifferencesOn)
                } else {
                    analyticsTracker.trackEvent(ComparisonEvent.ShowOnlyDifferencesOff)
                }
                // Only a loaded comparison can switch between all values and differences
                val content = state.value as? BelneZaState.Content
                // The toggle event is tracked even when the state is Loading or Error; only the
                // state change is skipped.
                if (content != null) {
                    reduceState { content.copy(showOnlyDifferences = intent.isEnabled) }
                }
            }
            is BelneZaAction.NavigateToProduct -> {
                // sku is built with toInt, so the id must be a decimal number string or an
                // exception is thrown before the side effect is sent.
                analyticsTracker.trackEvent(
                    ComparisonEvent.SelectItem(
                        itemIndex = intent.index,
                        totalOfItems = intent.totalIndices,
                        method = ComparisonEvent.SelectItemMethod.IMAGE,
                        sku = intent.id.toInt(),
                        subFeature = ComparisonEvent.SubFeature.CLICKED_ITEM
                    )
                )
                sendSideEffect(ComparisonSideEffect.NavigateToProduct(intent.id))
            }
            is BelneZaAction.RemoveProduct -> toggleProduct(intent)
            is BelneZaAction.ClearBelneZa -> {
                // The store is emptied before closing, so the comparison is gone as well as the
                // screen; no reload follows.
                analyticsTracker.trackEvent(ComparisonEvent.Close)
                comparisonStore.clear()
                sendSideEffect(ComparisonSideEffect.Close)
            }
            is BelneZaAction.Close -> sendSideEffect(ComparisonSideEffect.Close)
            is BelneZaAction.ShowClearAllDialog -> sendSideEffect(ComparisonSideEffect.ShowClearAllDialog)
            is BelneZaAction.CompareWithUserDeviceClicked -> addProductFromPreferences()
            is BelneZaAction.EnergyLabelImageClicked -> {
                analyticsTracker.trackEvent(
                    ItemCardEvent.SelectEnergyLabelInformation(ItemCardEvent.InformationType.ENERGY_LABEL_IMAGE)
                )
                sendSideEffect(ComparisonSideEffect.ShowEnergyLabel(intent.imageUrl))
            }
            is BelneZaAction.EnergyLabelSpecificationsClicked -> {
                analyticsTracker.trackEvent(
                    ItemCardEvent.SelectEnergyLabelInformation(
                        ItemCardEvent.InformationType.PRODUCT_INFORMATION_SHEET
                    )
                )
                sendSideEffect(ComparisonSideEffect.ShowEnergyLabelSpecifications(intent.absoluteUrl))
            }
            is BelneZaAction.AddToCartClicked ->
                sendSideEffect(ComparisonSideEffect.NavigateToCrossSell(intent.productId))
        }
    }

    // Recomputed from the store's current size, so after removing one of 3 products the title
    // counts 2.
    fun createTitle(): TextViewState.FormattedState {
        val size = comparisonStore.size()
        return TextViewState.FormattedState(R.plurals.comparison_title, size, size)
    }

    suspend fun addProductFromPreferences() {
        // The stored product id of the user's device; when it is missing, only an error is logged
        // and both the store and the state stay unchanged.
        when (val productId = userDeviceStore.preferences.getString(ComparisonPlaceholder.PRODUCT_ID_KEY, null)) {
            null -> logger.error("Something is wrong. UserDeviceStore.getProductId shouldn't be null", emptyMap())
            else -> {
                comparisonStore.add(ComparisonProduct(productId, ComparisonPlaceholder.FIREWORKS_CAMPAIGN_ID))
                // Read after the add, so the new item's index is size minus one: 3 items give
                // index 2.
                val totalOfItems = comparisonStore.size()
                analyticsTracker.trackEvent(
                    ComparisonEvent.CompareWithCurrentPhone(
                        index = totalOfItems - 1,
                        totalOfItems = totalOfItems,
                        sku = productId.toInt()
                    )
                )
                // Reloading shows the added product and refreshes the title through the Loading
                // state.
                loadComparisonData()
            }
        }
    }

    suspend fun toggleProduct(intent: BelneZaAction.RemoveProduct) {
        // Removing the user's own device is not tracked
        val currentPhone = userDeviceStore.preferences.getString(ComparisonPlaceholder.PRODUCT_ID_KEY, null)
        // When no device id is stored, the comparison is against null, so the removal is tracked.
        if (currentPhone != intent.id) {
            analyticsTracker.trackEvent(
                ComparisonEvent.RemoveItemFromComparison(intent.index, intent.totalIndices, intent.id.toInt())
            )
        }
        // With one product left, the screen is closed and the store emptied, and no reload is
        // started.
        if (comparisonStore.size() == 1) {
            sendSideEffect(ComparisonSideEffect.Close)
            comparisonStore.remove(intent.id)
        } else {
            // Removed before reloading, so the new request and the title both reflect only the
            // remaining products.
            comparisonStore.remove(intent.id)
            loadComparisonData()
        }
    }

    suspend fun loadComparisonData() {
        // Each load first shows Loading with a fresh title; when the store holds no ids, the
        // method returns straight after this step without a request.
        reduceState { BelneZaState.Loading(createTitle()) }
        val productIds = comparisonStore.getProductIds()
        if (productIds.isEmpty()) return
        try {
            val comparisonInfo = (getComparisonInfo.a as ComparisonRepository).getComparisonInfo(productIds)
            val mappedProducts = comparisonDomainToPresentationMapper.a(comparisonInfo)
            // An empty mapped result is treated as an Error with a warning, unlike a thrown
            // exception, which is logged together with the exception.
            if (mappedProducts.isNotEmpty()) {
                reduceState { BelneZaState.Content(mappedProducts) }
            } else {
                logger.warning("No products found while loading the comparison data", emptyMap())
                reduceState { BelneZaState.Error }
            }
        } catch (ioException: Throwable) {
            // Any Throwable from the request or the mapping ends in the Error state instead of
            // propagating.
            logger.exception("Error while loading the comparison data for products", ioException, emptyMap())
            reduceState { BelneZaState.Error }
        }
    }
}
