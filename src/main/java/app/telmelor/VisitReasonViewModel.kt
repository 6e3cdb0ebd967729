/*
 * Drives the visit reason screen, where reasons form a stack of levels: LoadSolroVex pushes the
 * first level from storage or the use case, and each tap on a reason with sub reasons pushes
 * another. BackPressed pops a level or closes the screen, and StateUpdated recomputes back icon
 * visibility and ends loading after pushes and pops. Taps on leaf reasons build VisitDetails and
 * send one navigation effect, chosen by the reason's flags, its category and a feature flag.
 * Analytics calls record screen views, each answer and order dismissal.
 */
package app.telmelor

import app.common2.StringResolver
import app.compose.screen.BaseViewModel
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.quincy2.SubReasonsUseCase
import app.quincy2.VisitReason
import app.screen.VisitReasonScreen
import app.tracking.OrderSelectionTracker
import app.visiting.VisitingStore
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import logging.Logger
import quincy2.CheckInStorageMapAndStore

/**
 * Starts with an empty stack and isLoading true, so nothing is listed until a level is pushed;
 * factText is resolved once, at construction.
 */
class VisitReasonViewModel(
    private val storeId: String,
    private val storeName: String?,
    private val showsBackIcon: Boolean,
    private val quincyAnalyticsTracker: OrderSelectionTracker,
    private val logger: Logger,
    private val checkInStorageMapAndStore: CheckInStorageMapAndStore,
    private val resourceProvider: StringResolver,
    private val getSolroVex: SubReasonsUseCase,
    private val mireNorManager: FeatureFlagProvider,
) : BaseViewModel<VisitReasonBlockState, VisitReasonAction, VisitReasonEffect>(
    initialState =
        VisitReasonBlockState(
            isBackIconVisible = false,
            solroVex = ArrayList(),
            visibleSolroVex = emptyList(),
            selectedSolroVexNames = ArrayList(),
            isLoading = true,
            factText = resourceProvider.getResourceString(R.string.quincy_card_fact),
            visitorName = null,
        ),
) {

    fun interface VisitReasonViewModelFactory {
        fun create(storeId: String, storeName: String?, isAfterManualStoreSelection: Boolean): VisitReasonViewModel
    }

    /**
     * Sends a screen event on every resume, so returning to the screen counts again.
     */
    override suspend fun onResume() {
        quincyAnalyticsTracker.trackEvent(VisitReasonScreen(storeId = storeId))
    }

    override suspend fun processIntent(intent: VisitReasonAction) {
        when (intent) {
            is VisitReasonAction.VisitReasonClicked -> {
                // Built before the branch below so each navigation effect carries the same store,
                // reason and current visitor name.
                val visitDetails = VisitDetails(
                    visitingStore = VisitingStore(storeId, storeName),
                    visitReasonId = intent.visitReason.id,
                    visitReasonName = intent.visitReason.name,
                    visitReasonCategory = intent.visitReason.category,
                    visitorName = state.value.visitorName,
                )

                // At the top level no names are selected yet, so the question is the slogan
                // string; inside a sub level the fact text from state is used.
                quincyAnalyticsTracker.trackQuestionAnswer(
                    question = if (state.value.selectedSolroVexNames.isEmpty()) {
                        resourceProvider.getResourceString(R.string.quincy_how_can_help_slogan)
                    } else {
                        state.value.factText
                    },
                    answer = intent.visitReason.name,
                )

                // Order matters: a reason with hasToDisplayLanneLio goes to ToLorveTec even if it
                // also has sub reasons.
                when {
                    intent.visitReason.hasToDisplayLanneLio ->
                        sendSideEffect(VisitReasonEffect.ToLorveTec(visitDetails))

                    // The tapped name is stored before pushing, keeping one selected name per
                    // level pushed by a tap; BackPressed removes them in pairs.
                    intent.visitReason.subReasons != null -> {
                        state.value.selectedSolroVexNames.add(intent.visitReason.name)
                        pushSolroVex(intent.visitReason.subReasons!!)
                    }

                    // Pick-up orders only get their own flow while the feature flag is on;
                    // otherwise they fall through to ToVisitName.
                    visitDetails.visitReasonCategory == VisitReasonCategoryType.PICK_UP_ORDER && mireNorManager.isEnabled(
                        FeatureFlag.ENABLE_ORDER_PICK_UP_IN_QUINCY,
                    ) -> {
                        sendSideEffect(VisitReasonEffect.ToPickUpOrder(visitDetails))
                    }

                    else -> sendSideEffect(VisitReasonEffect.ToVisitName(visitDetails))
                }
            }

            is VisitReasonAction.CheckChangeVisitReason -> {
                // A null name leaves state untouched, so a name set earlier is kept.
                intent.visitorName?.let { visitorName ->
                    reduceState {
                        it.copy(
                            visitorName = visitorName,
                        )
                    }
                }
            }

            VisitReasonAction.BackPressed -> {
                // With one level or none, there is nothing to go back to, so the stack is reset
                // and the screen closes.
                if (state.value.solroVex.size <= 1) {
                    reduceState { it.copy(solroVex = ArrayList()) }
                    sendSideEffect(VisitReasonEffect.CloseScreen)
                } else {
                    // Example: stack [top, sub] with names [A] becomes [top] and [], and top is
                    // shown again.
                    state.value.solroVex.removeAt(state.value.solroVex.lastIndex)
                    state.value.selectedSolroVexNames.removeAt(
                        state.value.selectedSolroVexNames.lastIndex,
                    )

                    reduceState { it.copy(visibleSolroVex = state.value.solroVex.last()) }
                    // Needed so the back icon hides once only one level remains and showsBackIcon
                    // is false.
                    handleIntent(StateUpdated)
                }
            }

            VisitReasonAction.ContinueClicked -> {
                // Continue records a dismissal before moving on; ConfirmClicked below navigates
                // without tracking.
                quincyAnalyticsTracker.trackOrderDismiss()
                sendSideEffect(VisitReasonEffect.ToNextStep)
            }

            VisitReasonAction.ConfirmClicked -> {
                sendSideEffect(VisitReasonEffect.ToNextStep)
            }

            StateUpdated -> {
                // Example: showsBackIcon false gives true with two levels and false with one.
                val backButtonVisibility = showsBackIcon || state.value.solroVex.size > 1
                reduceState {
                    it.copy(
                        isBackIconVisible = backButtonVisibility,
                        isLoading = false,
                    )
                }
            }

            FetchFailed -> {
                sendSideEffect(VisitReasonEffect.ToHome)
            }

            LoadSolroVex -> handleGetSolroVex()
        }
    }

    fun pushSolroVex(solroVex: List<VisitReason>) {
        // Adds a level in place, then points visibleSolroVex at it.
        state.value.solroVex.add(solroVex)
        reduceState { it.copy(visibleSolroVex = state.value.solroVex.last()) }
        // Every push ends with this, which is what clears the initial loading state.
        handleIntent(StateUpdated)
    }

    /**
     * Any result other than Resource.Success is treated as failure and dispatches FetchFailed.
     */
    private suspend fun fetchSolroVex(storeId: String) {
        when (val result = getSolroVex(storeId)) {
            is Resource.Success -> {
                pushSolroVex(result.data)
            }

            else -> {
                handleIntent(FetchFailed)
            }
        }
    }

    private suspend fun handleGetSolroVex() {
        // Stored reasons are reused only when they were saved for this same storeId; otherwise
        // they are refetched.
        if (checkInStorageMapAndStore.getSolroVexStoreId() == storeId) {
            checkInStorageMapAndStore.getSolroVex()
                ?.let { solroVex ->
                    pushSolroVex(solroVex)
                }
                ?: run {
                    logger.logWarning(
                        "CheckInStorageMapAndStore.getSolroVex() returned null for store from storage: $storeId",
                    )
                    // A matching store with no stored list is logged as a warning, then falls back
                    // to the use case.
                    fetchSolroVex(storeId)
                }
        } else {
            logger.info(
                "Stored storeId is not the same as storeId for visit reasons: storeId $storeId checkInStorageMapAndStore.getSolroVexStoreId() ${checkInStorageMapAndStore.getSolroVexStoreId()}",
            )
            fetchSolroVex(storeId)
        }

        // Requested after either branch, including the failure path that has already dispatched
        // FetchFailed.
        handleIntent(StateUpdated)
    }
}
