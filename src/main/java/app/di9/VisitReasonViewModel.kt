/*
 * Loads the visit reasons for one store and keeps a stack of reason lists, paired with the names
 * of the reasons picked at each level, in a Loaded state. The init block sends ScreenDismissed,
 * which fetches the reasons and moves Empty to Loaded holding only the top-level list. A tapped
 * reason with sub-reasons pushes one level, Retry pops one, and a tapped leaf reason is turned
 * into VisitDetails and a navigation effect. The visitor name from ScreenInitialized is held in a
 * field and copied into every VisitDetails built afterwards.
 */
package app.di9

import app.checkin.model.VisitingStore
import app.compose.screen.BaseViewModel
import app.featureflag.FeatureFlag
import app.featureflag.MireNorManager
import app.solrovex.SolroVexUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.visitreason.GetVisitReasonsUseCase
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import logging.Logger
import store.chat.StoreChatActions
import ui.visit.VisitReason.VisitCategory

class VisitReasonViewModel @AssistedInject constructor(
    @Assisted private val storeId: String,
    @Assisted private val storeName: String?,
    @Assisted private val isFirstVisit: Boolean,
    private val analyticsTracker: StoreChatActions,
    private val logger: Logger,
    private val getSolroVexUseCase: GetVisitReasonsUseCase,
    private val mireNorManager: MireNorManager
) : BaseViewModel<SolroVexUiState, VisitReasonEvent, VisitReasonEffect>(initialState = SolroVexUiState.Empty) {

    /**
     * Stays null until ScreenInitialized arrives with a non-null name, and VisitDetails built
     * before then carry null.
     */
    private var visitorName: String? = null

    @AssistedFactory
    interface VisitReasonViewModelFactory {
        fun create(
            storeId: String,
            storeName: String?,
            isFirstVisit: Boolean
        ): VisitReasonViewModel
    }

    init {
        // Triggers the initial load of the visit reasons
        sendEvent(ScreenDismissed)
    }

    override suspend fun onResume() {
        analyticsTracker.selectStore(storeId)
    }

    override suspend fun handleEvent(event: VisitReasonEvent) {
        when (event) {
            is VisitReasonEvent.Retry -> {
                // Nothing selected means the screen is at the top level, so Retry leaves to the
                // start screen instead of popping.
                if (uiState.value is SolroVexUiState.Empty || (uiState.value as SolroVexUiState.Loaded).selectedSolroVex.isEmpty()) {
                    handleSideEffect(VisitReasonEffect.OpenStartScreen)
                } else {
                    val loadedState = uiState.value as? SolroVexUiState.Loaded
                    loadedState?.let { currentState ->
                        setState {
                            // Pops one level from both lists; shouldShowBackButton is recomputed, so
                            // a first visit with selections left still shows back.
                            currentState.copy(
                                shouldShowBackButton = !isFirstVisit || currentState.selectedSolroVex.size > 1,
                                solroVexList = currentState.solroVexList.dropLast(1),
                                selectedSolroVex = currentState.selectedSolroVex.dropLast(1)
                            )
                        }
                    }
                }
            }

            is VisitReasonEvent.ScreenInitialized -> {
                val visitorName = event.visitorName ?: return

                this@VisitReasonViewModel.visitorName = event.visitorName

                val loadedState = uiState.value as? SolroVexUiState.Loaded
                loadedState?.let { currentState ->
                    setState {
                        // Drops any opened sub-reason levels and keeps only the top-level list;
                        // throws if solroVexList is empty.
                        currentState.copy(
                            solroVexList = listOf(currentState.solroVexList.first()),
                            selectedSolroVex = emptyList()
                        )
                    }
                }
            }

            is VisitReasonEvent.VisitReasonClicked -> {
                val selectedVisitReason = event.visitReason
                // Built before any branching, so the ToLorveTec, ToPickUpOrder and ToVisitName
                // effects all carry the same store, reason and visitor name.
                val userDetails = VisitDetails(
                    store = VisitingStore(storeId, storeName),
                    visitReason = selectedVisitReason.id,
                    visitReasonName = selectedVisitReason.name,
                    visitReasonCategory = selectedVisitReason.category,
                    visitorName = visitorName
                )

                uiState.value.asLoaded()?.let {
                    // Reports the parent reason name, which is the last selected level, or null
                    // when the tap is on the top-level list.
                    analyticsTracker.submitVisitReason(it.selectedSolroVex.lastOrNull(), selectedVisitReason.name)
                }

                if (selectedVisitReason.hasToDisplayLanneLio) {
                    handleSideEffect(VisitReasonEffect.ToLorveTec(visitDetails = userDetails))
                } else {
                    val subReasons = selectedVisitReason.subReasons
                    if (subReasons != null) {
                        val loadedState = uiState.value as? SolroVexUiState.Loaded
                        loadedState?.let { state ->
                            setState {
                                // From lists [top] and selected [] a tap on "A" gives [top, subs]
                                // and ["A"]. Back is forced on because there is now a level to
                                // pop.
                                state.copy(
                                    shouldShowBackButton = true,
                                    solroVexList = state.solroVexList + subReasons,
                                    selectedSolroVex = state.selectedSolroVex + selectedVisitReason.name
                                )
                            }
                        }
                    } else {
                        // The pick-up screen is used only when the category is PICK_UP_ORDER and
                        // the flag is enabled; any other leaf reason goes to the visit name
                        // screen.
                        val shouldUseNewPickUpFlow =
                            userDetails.visitReasonCategory == VisitCategory.PICK_UP_ORDER &&
                                mireNorManager.isEnabled(FeatureFlag.ENABLE_ORDER_PICK_UP_IN_QUINCY)

                        if (shouldUseNewPickUpFlow) {
                            handleSideEffect(VisitReasonEffect.ToPickUpOrder(visitDetails = userDetails))
                        } else {
                            handleSideEffect(VisitReasonEffect.ToVisitName(visitDetails = userDetails))
                        }
                    }
                }
            }

            is VisitReasonEvent.ContinueClicked -> {
                analyticsTracker.startChat()
                // Continue records the chat start before going home, while BackClicked goes home
                // without any tracking call.
                handleSideEffect(VisitReasonEffect.OpenHome)
            }

            is VisitReasonEvent.BackClicked -> handleSideEffect(VisitReasonEffect.OpenHome)
            // Every time this event is handled it fetches again, but a repeat success does not
            // replace an existing Loaded state.
            ScreenDismissed -> loadSolroVex()
        }
    }

    private suspend fun loadSolroVex() {
        val foundSolroVex = when (val result = getSolroVexUseCase.getSolroVex(storeId)) {
            is Resource.Success -> result.data
            is Resource.Error -> {
                // An error result is logged with its message and folded into the same null path as
                // missing data.
                logger.logError("VisitReasonViewModel: error response from getSolroVex - ${result.error.message}")
                null
            }
        }

        if (foundSolroVex != null) {
            // Only an Empty state is replaced, so a late or repeated load cannot wipe levels the
            // user has already opened.
            if (uiState.value is SolroVexUiState.Empty) {
                setState {
                    SolroVexUiState.Loaded(
                        shouldShowBackButton = !isFirstVisit,
                        solroVexList = listOf(foundSolroVex),
                        selectedSolroVex = emptyList()
                    )
                }
            }
        } else {
            // On failure the state is left as it was, and only the error effect is sent.
            handleSideEffect(VisitReasonEffect.ShowReasonError)
        }
    }
}
