/*
 * Drives the My Contracts screen by starting in a loading state, then filling it from a contracts
 * use case and an FAQ use case each time the view resumes. UI events are turned into navigation
 * side effects, or into state updates that toggle FAQ items. Contract results are applied through
 * reducer objects, and the FAQ result is merged into the existing Content state. Failures are
 * logged through the energy logger rather than thrown.
 */
package app.delivery2

import app.analytics.ContractsAnalyticsTracker
import app.article.block.FaqItemBlockState
import app.article.mapper.FaqToFaqBlockViewStateMapper
import app.compose.screen.BaseViewModel
import app.compose.screen.ViewModelFactory
import app.content.model.LambdaSuspend
import app.contract2.Contract2
import app.energy.logging.EnergyLogger
import app.faq.FaqRequest
import app.faq.GetFaqUseCase
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsNavigation
import contracts.energy.MyContractsState
import contracts.mapper.ContractDomainToContractPresentationMapper
import energy.links.EnergyPath
import energy.links.EnergyUrlProvider
import energy.links.GetFaqId
import eu.telmetix.shop.common.Result
import kotlinx.collections.immutable.toPersistentList

class MyContractsViewModel(
    createInitialMyContractsScreenState: MyContractsScreenState,
    private val analyticsTracker: ContractsAnalyticsTracker,
    private val getMyEnergyContractUseCase: LambdaSuspend<Result<List<Contract2>>>,
    private val getFaqUseCase: GetFaqUseCase,
    private val getFaqIdUseCase: GetFaqId,
    private val faqToFaqBlockViewStateMapper: FaqToFaqBlockViewStateMapper,
    private val contractDomainToContractPresentationMapper: ContractDomainToContractPresentationMapper,
    private val energyUrlProvider: EnergyUrlProvider,
    private val energyLogger: EnergyLogger,
) : BaseViewModel<MyContractsState, MyContractsEvent, MyContractsNavigation>(MyContractsState.LoadingState) {

    /**
     * Contracts are loaded before the FAQ because the FAQ result is only written into a Content
     * state, so it needs whatever state the contracts step leaves behind.
     */
    override suspend fun handleOnViewResumed() {
        analyticsTracker.trackScreenView()
        getMyContractsData()
        getFaqData()
    }

    override suspend fun processIntent(event: MyContractsEvent) {
        when (event) {
            is MyContractsEvent.OnToolbarBackNavIconClicked -> sendSideEffect(MyContractsNavigation.NavigateUp)

            is MyContractsEvent.OnEnergyDiscountEntranceClicked -> {
                // Tracking happens before the URL is built, so the click is recorded whatever the
                // URL provider returns.
                analyticsTracker.trackEnergyDiscountEntranceClicked()
                val url = energyUrlProvider.getUrl(EnergyPath.TIPS)
                sendSideEffect(MyContractsNavigation.NavigateToEnergyStoreFront(url))
            }

            is MyContractsEvent.OnFaqClicked -> {
                (state.value as? MyContractsState.Content)?.apply {
                    // This does nothing unless the current state is Content and already holds an
                    // FAQ block.
                    reduceState {
                        copy(
                            faqBlockState = faqBlockState?.let { faqBlockViewState ->
                                val mappedFaqItems = mapFaqBlockViewItems(
                                    event.faqItemBlockState,
                                    faqBlockViewState.items,
                                )

                                // The analytics values come from the list before the toggle. Given
                                // items A, B and C and a click on B, the event reports a total of
                                // 3 and an index of 1.
                                faqBlockViewState.copy(items = mappedFaqItems.toPersistentList()).also {
                                    analyticsTracker.trackFaqItemClicked(
                                        totalNumberOfFaqItems = faqBlockViewState.items.size,
                                        indexOfFaqItemClicked = faqBlockViewState.items.indexOfFirst {
                                            // The index is matched on question text only, while
                                            // the toggle matches the whole item, and indexOfFirst
                                            // yields -1 when no question text matches.
                                            it.questionText == event.faqItemBlockState.questionText
                                        },
                                        faqItemTitle = event.faqItemBlockState.questionText,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // Toggles the expanded flag of the clicked FAQ item, leaving the others untouched.
    private fun mapFaqBlockViewItems(
        effectState: FaqItemBlockState,
        faqItems: List<FaqItemBlockState>,
    ) = faqItems.map {
        // Every item equal to the clicked state flips, so equal duplicates toggle together, and
        // the list comes back unchanged if none match.
        if (it == effectState) it.copy(isExpanded = !it.isExpanded) else it
    }

    private suspend fun getFaqData() {
        // The FAQ content id is resolved from the fixed MY_CONTRACTS_FAQ path before the request
        // is built.
        val faqPath = getFaqIdUseCase(EnergyPath.MY_CONTRACTS_FAQ)

        when (val result = getFaqUseCase(FaqRequest(contentId = faqPath))) {
            is Result.Success -> {
                val faqResponse = result.value

                (state.value as? MyContractsState.Content)?.apply {
                    // This replaces any earlier FAQ block entirely, so expanded flags set by
                    // earlier clicks are reset on each resume.
                    reduceState {
                        copy(
                            faqBlockState = faqToFaqBlockViewStateMapper(faqResponse),
                        )
                    }
                }
            }

            is Result.Failure -> energyLogger.logError(
                "Failed to load FAQ",
                "MyContracts",
                result.errors,
            )

            // An empty FAQ result leaves the current state as it is, with no logging.
            Result.Empty -> Unit
        }
    }

    private suspend fun getMyContractsData() {
        when (val result = getMyEnergyContractUseCase()) {
            is Result.Success -> reduceState {
                MyContractsLoadedReducer(
                    contractDomainToContractPresentationMapper = contractDomainToContractPresentationMapper,
                    energyLogger = energyLogger,
                    contracts = result.value,
                ).reduce(it)
            }

            is Result.Failure -> handleGetMyContractsDataFailure(result.errors)
            // An empty contracts result goes through the same reducer as a failure, but without
            // logging.
            Result.Empty -> reduceState { EmptyStateReducer().reduce(it) }
        }
    }

    /**
     * The errors are logged first, and then the state is reduced as for an empty result, so the
     * screen leaves loading either way.
     */
    private suspend fun handleGetMyContractsDataFailure(errors: List<Throwable>) {
        energyLogger.logError("Failed to get my contracts", "MyContracts", errors)
        reduceState { EmptyStateReducer().reduce(it) }
    }

    /**
     * Marks the factory type that creates this view model, with no members of its own.
     */
    interface Factory : ViewModelFactory
}
