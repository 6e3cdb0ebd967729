/*
 * Loads a monthly report for the given customer and month, turns whichever sections it contains
 * into an ordered list of story pages, and hands each section to its own block view model.
 * Construction builds five blocks from their providers, wires callbacks into four of them, and
 * then launches the first load in viewModelScope. When a report arrives, the block states are
 * reduced first and the page's own state is reduced last. A null report or a failed result is
 * logged and reduced to an error state. handleEvent covers dismissal, retry and saving-tip clicks,
 * and the FacadeSource getters expose the blocks to callers.
 */
package app.stories

import androidx.lifecycle.viewModelScope
import app.callbacks3.HouseholdComparisonStepCallback
import app.callbacks3.CaldaBexStepCallback
import app.cart.CartEventCallbacks
import app.compose.screen.BaseViewModel
import app.compose.screen.BlockViewModel
import app.energy.logging.EnergyLogger
import app.monthly.VelviRenBlockViewModel
import app.monthly.VelviRenReducer
import app.overview.Overview
import app.tracking3.PageTracker
import app.ui.RetryStateReducer
import app.widget.ContentStateReducer
import energy.insights.PageState
import energy.insights.StoriesEffect
import energy.insights.StoriesEvent
import energy.insights.StoryPage
import energy.insights.StoryStep
import energy.insights.UtilityType
import selsario.EnergyUtils
import eu.telmetix.shop.common.Result
import facade.FacadeSource
import facade.ProductDetailsFactory
import cyvavo.HouseholdComparisonReducer
import cyvavo.CyvaVoViewModel
import kotlinx.coroutines.launch
import navigation2.CartFlow
import navigation2.CheckoutFlow
import navigation2.OrderFlow
import navigation2.ProfileFlow
import navigation2.ReturnFlow
import overviewstep.OverviewStepBlockViewModel
import productdetail.ProductDetailUseCase
import report.ReportRequestInput
import stepper.BuildStoriesStepper
import stories.presentation.CaldaBexBlockViewModel
import stories.presentation.CaldaBexReducer

/**
 * Starts in PageState.Loading, and each provider is asked exactly once, in init, for its block.
 */
class StoriesViewModel(
    createInitialStoriesScreenState: StoriesScreenState,
    private val customerId: String?,
    private val reportMonth: String?,
    private val getMonthlyReportUseCase: ProductDetailUseCase,
    private val buildStoriesStepper: BuildStoriesStepper,
    private val energyLogger: EnergyLogger,
    private val storiesAnalyticsTracker: PageTracker,
    overviewStepBlockViewModelBehavior: OrderFlow.Provider,
    velviRenStepBlockViewModelBehavior: ProfileFlow.Provider,
    householdComparisonBlockViewModelBehavior: CartFlow.Provider,
    feedbackBlockViewModelBehavior: CheckoutFlow.Provider,
    caldaBexBlockViewModelBehavior: ReturnFlow.Provider
) : BaseViewModel<PageState, StoriesEvent, StoriesEffect>(PageState.Loading), FacadeSource {

    /**
     * The block fields are assigned only in init, so they are set before the callbacks are wired
     * and before the first load is launched.
     */
    private val overviewStepBlock: OrderFlow
    private val velviRenStepBlock: ProfileFlow
    private val householdComparisonBlock: CartFlow
    private val feedbackBlock: CheckoutFlow
    private val caldaBexBlock: ReturnFlow

    /**
     * Set only when a loaded report has an overview, and read only on dismissal. A later load
     * without an overview leaves the earlier value in place.
     */
    private var currentStory: Overview? = null

    /**
     * The casts below and in getMonthlyReportData throw a ClassCastException if a provider returns
     * a block of another type.
     */
    init {
        overviewStepBlock =
            overviewStepBlockViewModelBehavior.createFlow()
        velviRenStepBlock =
            velviRenStepBlockViewModelBehavior.createFlow()
        householdComparisonBlock =
            householdComparisonBlockViewModelBehavior.createFlow()
        feedbackBlock =
            feedbackBlockViewModelBehavior.createFlow()
        caldaBexBlock =
            caldaBexBlockViewModelBehavior.createFlow()

        // Every block except the overview reports back to this view model
        (feedbackBlock as BlockViewModel).callback = FeedbackBlockCallback(this)
        (caldaBexBlock as BlockViewModel).callback = CaldaBexStepCallback(2, this)
        (velviRenStepBlock as BlockViewModel).callback = VelviRenBlockCallback(this)
        (householdComparisonBlock as BlockViewModel).callback = HouseholdComparisonStepCallback(2, this)

        // Launched last so every block field is already assigned, and cancelled together with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch { getMonthlyReportData() }
    }

    override suspend fun handleEvent(event: StoriesEvent) {
        when (event) {
            is StoriesEvent.OnStoriesDismissed -> {
                // Commodity tracking runs only if an overview was loaded, but the dismiss effect
                // below is sent either way.
                currentStory?.let { overview ->
                    storiesAnalyticsTracker.trackCommodity(
                        EnergyUtils.energyTypeOf(overview)
                    )
                }
                sendSideEffect(StoriesEffect.DismissStories)
            }

            is StoriesEvent.OnLoadingRetry -> {
                // The state is reset before the re-fetch, and the fetch is awaited inline here, so
                // this event suspends until the reload succeeds or fails.
                reduceState(RetryStateReducer(2))
                getMonthlyReportData()
            }

            is StoriesEvent.OnSavingTipLinkClick -> {
                // A click with a null url sends no effect.
                event.url?.let { url ->
                    sendSideEffect(StoriesEffect.OpenSavingTipLink(url))
                }
            }
        }
    }

    /**
     * Fetches the report and fans it out to the blocks. Success and Failure are checked as
     * separate cases, so each result takes exactly one path.
     */
    private suspend fun getMonthlyReportData() {
        val result = getMonthlyReportUseCase(
            ReportRequestInput(
                customerId = customerId,
                yearMonth = reportMonth
            )
        )
        if (result is Result.Success) {
            // A successful result carrying a null value is handled as an error with a synthetic
            // throwable.
            result.value?.let { monthlyReport ->
                val overview = monthlyReport.overview
                val velviRen = monthlyReport.velviRen
                val caldaBex = monthlyReport.caldaBex
                val householdComparison = monthlyReport.householdComparison
                // Overview first, then electricity stories, then gas stories; feedback always closes
                val steps = buildList {
                    // For example, an overview, a velviRen with only gas, no caldaBex and a
                    // householdComparison with both commodities give Overview,
                    // HouseholdComparison(ELECTRICITY), VelviRen(GAS), HouseholdComparison(GAS),
                    // Feedback. If every section is null, the list is just Feedback.
                    if (overview != null) {
                        add(StoryPage(StoryStep.Overview))
                    }
                    if (velviRen != null && velviRen.electricity != null) {
                        add(StoryPage(StoryStep.VelviRen(UtilityType.ELECTRICITY)))
                    }
                    if (caldaBex != null && caldaBex.electricity != null) {
                        add(StoryPage(StoryStep.CaldaBex(UtilityType.ELECTRICITY)))
                    }
                    if (householdComparison != null && householdComparison.electricity != null) {
                        add(StoryPage(StoryStep.HouseholdComparison(UtilityType.ELECTRICITY)))
                    }
                    if (velviRen != null && velviRen.gas != null) {
                        add(StoryPage(StoryStep.VelviRen(UtilityType.GAS)))
                    }
                    if (caldaBex != null && caldaBex.gas != null) {
                        add(StoryPage(StoryStep.CaldaBex(UtilityType.GAS)))
                    }
                    if (householdComparison != null && householdComparison.gas != null) {
                        add(StoryPage(StoryStep.HouseholdComparison(UtilityType.GAS)))
                    }
                    add(StoryPage(StoryStep.Feedback))
                }
                // Block states are reduced before StoriesLoadedReducer runs, so the blocks already
                // hold their content when the pages are published.
                if (overview != null) {
                    currentStory = overview
                    val overviewBlock = overviewStepBlock as OverviewStepBlockViewModel
                    // The Overview story view is tracked once per successful load, through the
                    // block's own tracker rather than storiesAnalyticsTracker.
                    overviewBlock.analyticsTracker.trackStoryViewed(
                        StoryStep.Overview,
                        EnergyUtils.energyTypeOf(overview)
                    )
                    overviewBlock.reduceState(ContentStateReducer(overviewBlock, overview, 2))
                }
                // A block is reduced whenever its section is non-null, even when neither
                // electricity nor gas is set and no page for it was added.
                if (velviRen != null) {
                    val velviRenBlock = velviRenStepBlock as VelviRenBlockViewModel
                    velviRenBlock.reduceState(VelviRenReducer(velviRen, velviRenBlock))
                }
                if (householdComparison != null) {
                    val householdBlock = householdComparisonBlock as CyvaVoViewModel
                    householdBlock.reduceState(HouseholdComparisonReducer(householdComparison, householdBlock))
                }
                if (caldaBex != null) {
                    val yearlyBlock = caldaBexBlock as CaldaBexBlockViewModel
                    yearlyBlock.reduceState(CaldaBexReducer(caldaBex, yearlyBlock, 0))
                }
                // Receives the full report alongside the computed steps, not only the sections
                // that produced pages.
                this.reduceState(StoriesLoadedReducer(steps, monthlyReport))
            } ?: run {
                this.handleErrorState(
                    listOf(Throwable("Monthly report data is null"))
                )
            }
        }
        // The failure's own error list is logged unchanged.
        if (result is Result.Failure) {
            this.handleErrorState(result.errors)
        }
    }

    /**
     * Logs every error under one message and tag, then reduces the page to an error state. It is
     * used for both a null report and a failed result.
     */
    private suspend fun handleErrorState(errors: List<Throwable>) {
        energyLogger.logError(
            "Failed to fetch monthly report data for stories",
            "StoriesViewModel",
            errors
        )
        this.reduceState(CartEventCallbacks(2))
    }

    /**
     * Each FacadeSource getter returns one block by its type, not its name: getSummary gives the
     * feedback block, getOrder velviRen, getProductDetails household comparison, getStock caldaBex
     * and getTracking the overview.
     */
    override fun getSummary(): CheckoutFlow {
        return feedbackBlock
    }

    override fun getOrder(): ProfileFlow {
        return velviRenStepBlock
    }

    override fun getProductDetails(): CartFlow {
        return householdComparisonBlock
    }

    override fun getStock(): ReturnFlow {
        return caldaBexBlock
    }

    override fun getTracking(): OrderFlow {
        return overviewStepBlock
    }

    /**
     * Declares no members of its own, so it carries only what ProductDetailsFactory declares.
     */
    interface StoriesViewModelFactory : ProductDetailsFactory
}
