/*
 * Drives the in-store screen: it loads the customer's store check-in and queue ticket, promotional
 * banners, wish-list count and nearest-store opening hours into one InStoreState, and it emits
 * InStoreEffect navigation effects. Events come in through processIntent, and each one runs in its
 * own viewModelScope coroutine; handleOnViewResumed refreshes analytics and data each time the
 * view resumes. Check-in follows one chain: stored CheckInDetails lead to handleQuincyStatus,
 * which leads either to the "your turn", "done" or waiting ticket texts, or to the store lookup in
 * loadStoreInfo and loadNearbyStores. Every state change goes through reduceState, so each step
 * reads and updates the current state rather than holding its own copy.
 */
package app.instore

import app.account.GetAccountInformationUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.promo2.PromoBannerCardData
import app.ui.cards.CardList
import app.ui.cards.CardState
import com.google.android.gms.internal.ads.hv0_2
import com.google.android.gms.internal.ads.of3
import com.google.android.gms.internal.ads.ok_2
import com.google.android.gms.internal.ads.vf3
import customer.GetCustomerNameUseCase
import device.UserDeviceInformationProvider
import dialog.DialogType
import app.injection.factories.GetNearestStoreUseCase
import app.injection.factories.GetPromotionalBannersUseCase
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import events.SearchEvent
import app.analytics.events.StoreModeEvent
import app.analytics.events.TicketEvent
import app.featureflag.FeatureFlag
import featureflag.RemoteFeatureManager
import features.StoreFeatureListViewState
import geofence.GetUserInGeofenceStoreIdUseCase
import app.result2.ResourceOrUrl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.compose.screen.BaseViewModel
import app.storehours.StoreDetailsMapper
import permissions.SystemPermissionsManager
import app.content.DialogContent
import app.quincy2.CheckInDetails
import app.quincy2.CheckInQueueDetailsProvider
import quincy.CheckInStorageReader
import quincy.CheckInStorageWriter
import quincy.DirectPurchaseStateUpdater
import quincy.IsCustomerInDirectPurchaseUseCase
import quincy.QueueCanceller
import quincy.QueueStatus
import resources.ResourceProvider
import screens.ScreenObject
import store2.GetStoreInfoUseCase
import store2.GetStoresUseCase
import storename.GetStoreNameUseCase
import storestatus.StoreSummaryFactory
import app.ui.state2.TextViewState
import tracking.InStoreAnalyticsTracker
import tracking.PromoBannersTracker
import tracking.StoreOpeningHoursTracker
import app.di.providers3.GetWishListProductsUseCase

/**
 * The initial state is built from isCustomerInDirectPurchaseUseCase before the init block runs, so
 * check-in visibility is fixed at construction. The dependencies with short names are used only
 * through the casts in the queue and direct-purchase methods.
 */
@Suppress("LongParameterList")
class InStoreViewModel(
    val analyticsTracker: AnalyticsTracker,
    val logger: Logger,
    val resourceProvider: ResourceProvider,
    val mireNorManager: RemoteFeatureManager,
    val systemPermissionsManager: SystemPermissionsManager,
    val getWishListProductsUseCase: GetWishListProductsUseCase,
    val getStoreName: GetStoreNameUseCase,
    val getCustomerName: GetCustomerNameUseCase,
    val getUserInGeofenceStoreId: GetUserInGeofenceStoreIdUseCase,
    val getQueuePosition: ok_2,
    val getPromotionalBannersUseCase: GetPromotionalBannersUseCase,
    val getAccountInformationUseCase: GetAccountInformationUseCase,
    val getStoreInfoUseCase: GetStoreInfoUseCase,
    val getStoresUseCase: GetStoresUseCase,
    val physicalStoreToOpeningHoursSectionMapper: StoreDetailsMapper,
    val checkInStorageReader: CheckInStorageReader,
    val checkInStorageWriter: CheckInStorageWriter,
    val checkInQuincyQueue: hv0_2,
    val cancelQueue: of3,
    val isCustomerInDirectPurchaseUseCase: IsCustomerInDirectPurchaseUseCase,
    val updateDirectPurchaseState: vf3,
    val inStoreAnalyticsTracker: InStoreAnalyticsTracker,
    val userDeviceInformationProvider: UserDeviceInformationProvider,
    val promoBannersTracker: PromoBannersTracker,
    val getNearestStoreUseCase: GetNearestStoreUseCase,
    val storeOpeningHoursTracker: StoreOpeningHoursTracker,
    val isStoreOpenUseCase: StoreSummaryFactory,
) : BaseViewModel<InStoreState, InStoreEvent, InStoreEffect>(
    initialState = InitialStateFactory.createInitialState(isCustomerInDirectPurchaseUseCase),
) {

    init {
        // Submits ScreenStarted at construction; processIntent maps it to reloadInStoreContent, so
        // check-in and banners begin loading without waiting for a resume.
        handleIntent(InStoreEvent.ScreenStarted)
    }

    override suspend fun handleOnViewResumed() {
        analyticsTracker.trackScreen(ScreenObject.InStore)
        // A ticket view is tracked only when the state already holds check-in details from an
        // earlier load, so the first resume after construction may not track it.
        if (stateFlow.value.checkInDetails != null) {
            analyticsTracker.trackEvent(TicketEvent.TrackedTicket(TicketEvent.TicketType.TICKET))
        }
        stateFlow.value.featureCards
            .forEach { card -> analyticsTracker.trackEvent(StoreModeEvent.TrackedShowSubFeature(card.featureType)) }

        // Uses whatever promoContent holds right now; if banners are still Loading nothing is
        // tracked here, and loadPromoBanners tracks them once they arrive.
        updatePromoBannerTracking()

        loadInStoreCheckIn()
        loadWishListProductCount()

        // Opening hours are loaded only behind this remote flag; with the flag off, storeName and
        // openingHoursSectionContent keep their initial values.
        val isStoreOpeningHoursEnabled =
            mireNorManager.isEnabled(FeatureFlag.IN_STORE_OPENING_HOURS_TEMP)
        if (isStoreOpeningHoursEnabled) {
            loadNearestStore()
        }
    }

    override suspend fun processIntent(intent: InStoreEvent) {
        // Each intent is launched as a separate coroutine, so processIntent returns at once and
        // two quick intents can run at the same time against the shared state.
        viewModelScope.launch {
            when (intent) {
                is InStoreEvent.FeatureCardTapped -> handleFeatureCardTapped(intent)
                is InStoreEvent.ScreenStarted -> reloadInStoreContent()
                is InStoreEvent.CheckInActionConfirmed -> handleCheckInAction(intent.dialogType)
                is InStoreEvent.NoShowConfirmed -> handleNoShow(intent.dialogType)
                // QrScannerTapped is an object event, so it is matched by equality instead of a
                // type check.
                InStoreEvent.QrScannerTapped -> handleQrScannerTapped()
            }
        }
    }

    // Only the NO_SHOW dialog type wipes the stored check-in and reloads it; any other type just
    // closes the dialog content below.
    suspend fun handleNoShow(dialogType: DialogType) {
        when (dialogType) {
            DialogType.NO_SHOW -> {
                checkInStorageWriter.clear()
                loadInStoreCheckIn()
            }

            else -> Unit
        }
        // Runs for every dialog type, so promoContent is replaced by Empty even when a banner list
        // was showing.
        reduceState { copy(promoContent = DialogContent.Empty) }
    }

    suspend fun handleCheckInAction(dialogType: DialogType) {
        when (dialogType) {
            // A NO_SHOW confirmation restarts the check-in flow and clears the stored check-in
            // first, while CANCEL cancels the live queue ticket.
            DialogType.NO_SHOW -> handleStoreCheckIn(resetQuincyQueue = true)
            DialogType.CANCEL -> handleQueueCancel()
        }
        reduceState { copy(promoContent = DialogContent.Empty) }
    }

    suspend fun handleFeatureCardTapped(intentEvent: InStoreEvent.FeatureCardTapped) {
        // Failures from tracking or from the permission check are logged instead of rethrown, so a
        // tap never ends the launched coroutine with an error.
        runCatching {
            when (intentEvent.kind) {
                // Only the product-details and compare cards send a selection event; every other
                // feature type goes straight to the permission check.
                StoreModeEvent.ShowContentSubFeature.PRODUCT_DETAILS ->
                    analyticsTracker.trackEvent(
                        StoreModeEvent.TrackedSelectSubFeature(StoreModeEvent.SubFeature.PRODUCT_DETAILS),
                    )

                StoreModeEvent.ShowContentSubFeature.COMPARE ->
                    analyticsTracker.trackEvent(
                        StoreModeEvent.TrackedSelectSubFeature(StoreModeEvent.SubFeature.COMPARE),
                    )

                else -> Unit
            }
            updateFeatureCards()
        }.onFailure { throwable ->
            logger.exception(
                message = "Error while handling feature card tapped in inStore view model",
                throwable = throwable,
            )
        }
    }

    suspend fun handleQrScannerTapped() {
        runCatching {
            analyticsTracker.trackEvent(SearchEvent.TrackedInstoreClickQrScanner)

            updateFeatureCards()
        }.onFailure { throwable ->
            logger.exception(
                message = "Error while handling QR Code Scanner tapped in inStore view model",
                throwable = throwable,
            )
        }
    }

    suspend fun reloadInStoreContent() {
        // Shows the loading content first, so the banner area has a placeholder while the check-in
        // and banner calls run in sequence.
        reduceState { copy(promoContent = DialogContent.Loading) }
        loadInStoreCheckIn()
        loadPromoBanners()
    }

    suspend fun updateFeatureCards() {
        // Location permission decides the effect: granted closes the action, missing asks the UI
        // for permission.
        if (systemPermissionsManager.isLocationPermissionGranted()) {
            sendSideEffect(InStoreEffect.CloseAction)
        } else {
            sendSideEffect(InStoreEffect.LocationPermissionRequired)
        }
    }

    suspend fun loadStoreInfo(storeId: String) {
        // A failed lookup is handled like a closed store, so the customer is still sent to the
        // nearby-store search.
        val storeInfo = getStoreInfoUseCase(storeId)
        if (storeInfo is Result.Success) {
            val openingHours = storeInfo.value.summary.openingHours
            // Check in at this store only while it is open, otherwise look for other stores
            if (isStoreOpenUseCase.isOpen(openingHours)) {
                sendSideEffect(InStoreEffect.ToQuincyCheckIn(storeId))
            } else {
                loadNearbyStores()
            }
        } else {
            loadNearbyStores()
        }
    }

    suspend fun loadNearbyStores() {
        // Stops at the first open store in list order: for stores A (closed), B (open), C (open)
        // it sends one NearbyStore after checking B and never checks C. If the whole list is
        // closed it sends NoNearbyStore; a failed lookup sends no effect at all.
        val storesResult = getStoresUseCase()
        if (storesResult is Result.Success) {
            for (store in storesResult.value) {
                val openingHours = store.summary.openingHours
                if (isStoreOpenUseCase.isOpen(openingHours)) {
                    sendSideEffect(InStoreEffect.NearbyStore)
                    return
                }
            }
            sendSideEffect(InStoreEffect.NoNearbyStore)
        }
    }

    suspend fun handleQueueCancel() {
        // Without queue details there is nothing to cancel, so it returns early and leaves the
        // stored check-in as it is.
        val details = (checkInQuincyQueue.a as CheckInQueueDetailsProvider).getQueueDetails()
            ?: return
        val cancelResult = (cancelQueue.a as QueueCanceller).cancel(details.id)
        // A failed cancel is only logged; the local check-in is still cleared below, so the screen
        // drops the ticket either way.
        if (cancelResult is Resource.Error) {
            logger.warning("Queue cancel failed")
        }
        checkInStorageWriter.clear()
        loadInStoreCheckIn()
    }

    suspend fun handleQuincyStatus(checkInDetails: CheckInDetails) {
        // Returning here also skips the queue-position binding at the end of this method.
        val details = (checkInQuincyQueue.a as CheckInQueueDetailsProvider).getQueueDetails()
            ?: return
        // READY shows the "your turn" texts, DONE hands over to handleQuincyDone, and every other
        // state shows the waiting ticket built from the visitor name and both sets of directions.
        when (details.state) {
            QueueStatus.State.READY -> {
                analyticsTracker.trackEvent(TicketEvent.TrackedTicket(TicketEvent.TicketType.ITS_YOUR_TURN))
                val resourceText =
                    resourceProvider.getResourceString(R.string.quincy_your_turn_description)
                val factTitle =
                    resourceProvider.getResourceString(R.string.quincy_your_turn_fact)
                val sloganText =
                    resourceProvider.getResourceString(R.string.quincy_your_turn_slogan)
                val isDone = false
                // The fourth argument is null here because the "your turn" card uses no queue
                // directions, while the waiting branch below passes them.
                reduceState {
                    toggleState(
                        factTitle,
                        sloganText,
                        resourceText,
                        null,
                        isDone,
                    )
                }
            }

            QueueStatus.State.DONE -> {
                analyticsTracker.trackEvent(TicketEvent.TrackedTicket(TicketEvent.TicketType.TICKET))
                handleQuincyDone(checkInDetails)
            }

            else -> {
                analyticsTracker.trackEvent(TicketEvent.TrackedTicket(TicketEvent.TicketType.TICKET))
                val title = resourceProvider.getFormattedString(
                    R.string.quincy_visit_confirmation_fact_title,
                    checkInDetails.visitorName,
                )
                val sloganText = resourceProvider.getResourceString(
                    R.string.quincy_visit_confirmation_banner_slogan,
                )
                reduceState {
                    toggleState(
                        title,
                        sloganText,
                        checkInDetails.directions,
                        details.directions,
                        false,
                    )
                }
            }
        }
        // Runs the queue-position binding in the ViewModel scope's context, so it is tied to this
        // ViewModel's lifetime rather than only to the calling coroutine.
        withContext(viewModelScope.coroutineContext) {
            getQueuePosition(checkInDetails).bind(this@InStoreViewModel)
        }
    }

    suspend fun handleStoreCheckIn(resetQuincyQueue: Boolean) {
        // The geofence store id is read before the stored check-in is cleared, and only the
        // non-flag branches below use it.
        val userStoreId = getUserInGeofenceStoreId.getUserInGeofenceStoreId()
        if (resetQuincyQueue) {
            checkInStorageWriter.clear()
        }
        analyticsTracker.trackEvent(TicketEvent.TrackedStartFlow)
        val isQuincyStoreCheckInEnabled =
            mireNorManager.isEnabled(FeatureFlag.QUINCY_STORES_OPENING_HOURS_CHECK_IN_TEMP)
        // The flag takes priority: with it on, loadQuincyCheckIn reads the store id again and
        // checks opening hours; with it off, a known store id goes straight to check-in whatever
        // its hours are, and no store id gives NearbyStore.
        when {
            isQuincyStoreCheckInEnabled -> loadQuincyCheckIn()
            userStoreId != null -> sendSideEffect(InStoreEffect.ToQuincyCheckIn(userStoreId))
            else -> sendSideEffect(InStoreEffect.NearbyStore)
        }
    }

    suspend fun handleQuincyDone(checkInDetails: CheckInDetails) {
        (updateDirectPurchaseState.a as DirectPurchaseStateUpdater).clear()
        val visitReasonName = checkInDetails.visitReasonName
        val visitorName = checkInDetails.visitorName
        val storeName = getStoreName().getSuccessOrNull()
        // Picks the template by whether the store name loaded; a failed name lookup gives the
        // variant that only uses the visit reason.
        val visitReason: String = if (storeName == null) {
            resourceProvider.getFormattedString(R.string.quincy_done_help_no_store_reason, visitReasonName)
        } else {
            resourceProvider.getFormattedString(R.string.quincy_done_help_reason, storeName, visitReasonName)
        }
        val title = resourceProvider.getFormattedString(
            R.string.quincy_visit_confirmation_fact_title,
            visitorName,
        )
        val sloganText =
            resourceProvider.getResourceString(R.string.quincy_done_help_slogan)
        // Passes true as the last argument, unlike the READY and waiting branches, which pass
        // false.
        reduceState { toggleState(title, sloganText, visitReason, null, true) }
        // The timer is started with this ViewModel after the done state is shown.
        RemoveTicketTimer(this).start()
    }

    suspend fun loadInStoreCheckIn() {
        val checkInDetails = checkInStorageReader.getCheckInDetails()

        // A stored check-in always leads to the queue-status path; without one, a fresh
        // CheckInState is built for the check-in entry point.
        if (checkInDetails != null) {
            handleQuincyStatus(checkInDetails)
        } else {
            val userStoreId = getUserInGeofenceStoreId.getUserInGeofenceStoreId()
            val storeName = getStoreName().getSuccessOrNull()
            reduceState {
                copy(
                    checkInState = CheckInState(
                        storeName = storeName,
                        shouldShowNoShowDialog = userStoreId == null,
                    ),
                )
            }
        }
    }

    suspend fun loadNearestStore() {
        // Collapses the opening-hours section before the lookup, so a reload never keeps an
        // expanded section from the previous store.
        reduceState { copy(storeOpeningHoursExpanded = false) }
        val nearestStore = getNearestStoreUseCase()
        if (nearestStore != null) {
            reduceState {
                copy(
                    storeName = nearestStore.summary.name,
                    openingHoursSectionContent = physicalStoreToOpeningHoursSectionMapper.map(nearestStore),
                    nearbyStoreHeaderTitleResId = R.string.open_hours_store_header_closest_store,
                )
            }
            storeOpeningHoursTracker.trackClosestStoreClick()
        } else {
            // Falls back to the account's preferred store; a failed account call, a missing
            // preference or a failed store lookup all end in the default header below.
            val favoriteStoreId = getAccountInformationUseCase().getSuccessOrNull()?.userPreferredStore?.storeId
            if (favoriteStoreId != null) {
                val favoriteStore = getStoreInfoUseCase(favoriteStoreId).getSuccessOrNull()
                if (favoriteStore != null) {
                    reduceState {
                        copy(
                            storeName = favoriteStore.summary.name,
                            openingHoursSectionContent = physicalStoreToOpeningHoursSectionMapper.map(favoriteStore),
                            nearbyStoreHeaderTitleResId = R.string.open_hours_store_header_favorite_store,
                        )
                    }
                    storeOpeningHoursTracker.trackFavouriteStoreClick()
                    return
                }
            }
            // Only the header changes here; storeName and openingHoursSectionContent keep any
            // values they held before.
            reduceState { copy(nearbyStoreHeaderTitleResId = R.string.open_hours_store_header_default) }
            storeOpeningHoursTracker.trackOpeningHoursClick()
        }
    }

    suspend fun loadPromoBanners() {
        val deviceModel = userDeviceInformationProvider.getModel()

        val content = when (val banners = getPromotionalBannersUseCase(deviceModel)) {
            is Resource.Success -> {
                val bannerCards = banners.data
                    .takeIf { it.isNotEmpty() }
                    ?.map {
                        PromoBannerCardData(
                            image = ResourceOrUrl.UrlRef(url = it.imageUrl),
                            title = TextViewState.StringState(it.fact),
                            subTitle = TextViewState.StringState(it.usp),
                            promotionalBanner = it,
                        )
                    }?.let {
                        CardList.NoMoreButtonCards(
                            title = R.string.store_promo_banners_title,
                            cards = it,
                        )
                    }
                if (bannerCards != null) {
                    DialogContent.Banners(bannerCards)
                } else {
                    DialogContent.NoBanners
                }
            }

            is Resource.Error -> DialogContent.Error
        }
        reduceState { copy(promoContent = content) }
        // Tracks each displayed banner once per load: three banners give three trackPromotionView
        // calls, and each resume tracks them again.
        updatePromoBannerTracking()
    }

    suspend fun loadQuincyCheckIn() {
        // Uses a safe call, so when checkInState is still null the loading flag is not set and the
        // state stays null.
        reduceState { copy(checkInState = checkInState?.copy(isCheckInDescriptionLoading = true)) }
        val userStoreId = getUserInGeofenceStoreId.getUserInGeofenceStoreId()
        if (userStoreId != null) {
            loadStoreInfo(userStoreId)
        } else {
            loadNearbyStores()
        }
        // Cleared only after the store lookup has sent its effect, so the description shows as
        // loading for the whole lookup.
        reduceState { copy(checkInState = checkInState?.copy(isCheckInDescriptionLoading = false)) }
    }

    suspend fun loadWishListProductCount() {
        when (val result = getWishListProductsUseCase.fetchProducts()) {
            is Result.Success -> reduceState { copy(wishListProductCount = result.value) }
            is Result.Failure -> {
                // Failures are logged with their error list and leave the last known count in
                // place; other result types are ignored.
                logger.exceptions("Error while loading wish list product count", result.errors)
            }

            else -> Unit
        }
    }

    fun updatePromoBannerTracking() {
        val promoContent = stateFlow.value.promoContent
        // Only banner content has cards to track; Loading, Empty, NoBanners and Error track
        // nothing.
        if (promoContent is DialogContent.Banners) {
            promoContent.cards.cards.forEach {
                promoBannersTracker.trackPromotionView(it.promotionalBanner.type)
            }
        }
    }

    // Builds the starting state with two fixed feature cards, product details and compare, whose
    // featureType values match the cases tracked in handleFeatureCardTapped.
    object InitialStateFactory {
        fun createInitialState(
            isCustomerInDirectPurchaseUseCase: IsCustomerInDirectPurchaseUseCase,
        ) = InStoreState(
            wishListProductCount = IconWithBadge.BadgeState(0),
            featureCards = listOf(
                StoreFeatureListViewState(
                    cardState = CardState.SimpleCardState(
                        image = ResourceOrUrl.ResourceRef(resourceId = R.drawable.illustration_in_the_store_screen),
                        title = TextViewState.PluralState(R.string.store_feature_product_details_text),
                        subTitle = TextViewState.PluralState(R.string.store_feature_product_details_sub_text),
                    ),
                    featureType = StoreModeEvent.ShowContentSubFeature.PRODUCT_DETAILS,
                ),
                StoreFeatureListViewState(
                    cardState = CardState.SimpleCardState(
                        image = ResourceOrUrl.ResourceRef(resourceId = R.drawable.compare_illustration_in_the_store),
                        title = TextViewState.PluralState(R.string.store_feature_compare_products_text),
                        subTitle = TextViewState.PluralState(R.string.store_feature_compare_products_sub_text),
                    ),
                    featureType = StoreModeEvent.ShowContentSubFeature.COMPARE,
                ),
            ),
            isCheckInVisible = isCustomerInDirectPurchaseUseCase(),
            areQuickLinksVisible = !isCustomerInDirectPurchaseUseCase(),
        )
    }
}
