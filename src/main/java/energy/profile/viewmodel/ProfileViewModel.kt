/*
 * Drives the energy profile screen by building a starting ProfileState from the contract list and
 * the selected contract. processIntent then turns each ProfileAction into analytics calls, state
 * changes and one-off ProfileEffects for navigation or opening URLs, while onResume reloads the
 * energy notice and report status into state. A refreshed set of contract ids fetches the debtor's
 * contract and replaces the mutable selectedContract, so later intents such as opening meter
 * readings or contract details use the newer selection. The two block view models it hands out are
 * built once, from the constructor's arguments.
 */
package energy.profile.viewmodel

import contractids.FragmentInjector
import app.bitmap.GetIsConsentWarningNoticeVisible
import app.compose.screen.BaseViewModel
import notice.GetEnergyNoticeUseCase
import card.block.CardBlockState
import card.block.CardDestination
import card.block.CardType
import blocks.BlockFactory
import blocks.BlockViewModelsProvider
import blocks.OverviewBlockViewModel
import blocks.RenewBannerBlockViewModel
import contract.GetDebtorContractUseCase
import energy.links.EnergyPath
import energy.links.UrlResolver
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import analytics.ProfileAnalyticsTracker
import reportstatus.GetReportStatusUseCase
import app.energy.logging.EnergyLogger
import mapping.ReportStatusMapper
import profilemodel.ProfileAction
import profilemodel.ProfileAction.*
import profilemodel.ProfileEffect
import profilemodel.ProfileState
import menuitems.ProfileBlock
import menuitems.ProfileBlockType

class ProfileViewModel(
    createInitialProfileBlockState: ProfileBlockDependencies,
    private val contracts: List<Contract>,
    private var selectedContract: SelectedContract,
    deeplinkId: String?,
    private val selectedContractIdsMapper: FragmentInjector,
    private val analyticsTracker: ProfileAnalyticsTracker,
    private val energyUrlProvider: UrlResolver,
    private val debtorContractUseCase: GetDebtorContractUseCase,
    private val energyLogger: EnergyLogger,
    private val reportStatusUseCase: GetReportStatusUseCase,
    private val consentWarningNoticeVisible: GetIsConsentWarningNoticeVisible,
    private val reportStatusMapper: ReportStatusMapper,
    private val energyNoticeUseCase: GetEnergyNoticeUseCase,
    renewBannerBlockViewModelFactory: RenewBannerBlockViewModel.Factory,
    overviewBlockViewModelFactory: OverviewBlockViewModel.Factory
) : BaseViewModel<ProfileState, ProfileAction, ProfileEffect>(
    initialState = initialState(contracts, selectedContract)
), BlockViewModelsProvider {

    /**
     * Built only from the constructor's contract list; a later contract refresh does not rebuild
     * it.
     */
    private val renewBannerBlockViewModel = renewBannerBlockViewModelFactory.create(contracts)
    /**
     * Uses the selection passed in at construction, not one set later by selectContract.
     */
    private val overviewBlockViewModel = overviewBlockViewModelFactory.create(selectedContract)

    // A deeplink id opens the contract detail right away
    init { deeplinkId?.takeUnless { it.isBlank() }?.let { dispatchIntent(OpenContractDetail(it)) } }

    /**
     * Tracks the screen view first, then loads the notice and the report status one after the
     * other; the report request uses whichever contract is selected at that moment.
     */
    override suspend fun onResume() {
        analyticsTracker.trackScreenViewed()
        loadEnergyNotice()
        loadReportStatus()
    }

    /**
     * Only RefreshContractReceived changes state, through handleOnRefreshContractReceivedIntent;
     * the other branches only track events or send side effects.
     */
    override suspend fun processIntent(intent: ProfileAction) = when (intent) {
        is Back -> sendSideEffect(ProfileEffect.Back)
        is RefreshContractReceived -> handleOnRefreshContractReceivedIntent(intent)
        is OpenContractSelector -> with(selectedContract) {
            // Sends the full contract list with the ids of the current selection, so the selector
            // can mark the active entry.
            sendSideEffect(
                ProfileEffect.UpdateContracts(
                    contracts = contracts,
                    selectedContractIds = SelectedContractIds(debtorNumber, contractLocation.id)
                )
            )
        }
        is TrackEvent -> with(analyticsTracker) { trackEvent(intent.event) }
        is ContractSelected -> with(analyticsTracker) {
            trackContractSelected()
            // Sends the contract currently held in selectedContract, not any value carried by the
            // intent.
            sendSideEffect(ProfileEffect.ContractSelected(selectedContract))
        }
        is OpenTips -> analyticsTracker.trackTipsClicked()
            .let {
                sendSideEffect(ProfileEffect.OpenUrl(energyUrlProvider.resolveUrl(EnergyPath.TIPS)))
            }

        is OpenSection -> ProfileBlockType.entries
            .run {
                // itemPlace is a 1-based position among the enum entries; for a type that is the
                // third entry, itemPlace is 3 and itemWidth is the entry count.
                analyticsTracker.trackSection(
                    itemPlace = indexOf(intent.block.type) + 1,
                    itemWidth = size,
                    blockType = intent.block.type
                )
            }
            .run {
                // This when is used as an expression over an enum, so it must cover every
                // ProfileBlockType; a new entry will not compile until it gets a branch here.
                when (intent.block.type) {
                    ProfileBlockType.TERM_AMOUNT ->
                        ProfileEffect.OpenUrl(energyUrlProvider.resolveUrl(EnergyPath.TERM_AMOUNT))

                    ProfileBlockType.INVOICES ->
                        ProfileEffect.OpenUrl(energyUrlProvider.resolveUrl(EnergyPath.INVOICE))

                    ProfileBlockType.MY_DETAILS ->
                        ProfileEffect.OpenUrl(energyUrlProvider.resolveUrl(EnergyPath.MY_DETAILS))

                    ProfileBlockType.METER_READINGS ->
                        ProfileEffect.OpenMeterReadings(
                            contractLocation = selectedContract,
                            initialCommodity = when {
                                // Dynamic contracts open meter readings on the dynamic price view,
                                // and all others open on electricity.
                                selectedContract.isDynamicContract -> Commodity.DYNAMIC_ELECTRICITY_PRICE
                                else -> Commodity.ELECTRICITY
                            }
                        )

                    ProfileBlockType.CONTRACT -> ProfileEffect.OpenContract
                }.let { sendSideEffect(it) }
            }
        is CardClicked -> with(analyticsTracker) {
            trackCard(intent.card.type)
            // The URL comes from the card's own destination, so each card's target is fixed where
            // the card is built in initialState.
            sendSideEffect(ProfileEffect.OpenUrl(energyUrlProvider.resolveUrl(intent.card.destination.path)))
        }
        is OpenContractDetail -> analyticsTracker.trackContractDetail()
            .let {
                // Pairs the current location id with the intent's value; for a deeplink this is
                // the id that was passed to the constructor.
                sendSideEffect(ProfileEffect.ContractDetails(selectedContract.contractLocation.id, intent.value))
            }
    }

    private suspend fun handleOnRefreshContractReceivedIntent(intent: RefreshContractReceived) {
        // A null id set ends the refresh before the loader is ever shown.
        val identifiers = intent.selectedContractIds ?: return
        // The loader is switched on before the fetch, and both the success and failure branches
        // switch it off again.
        reduceState { it.copy(showLoader = true) }
        debtorContractUseCase(GetDebtorContractUseCase.Param(identifiers.debtorNumber))
            .onSuccess { contract ->
                selectContract(contract, identifiers.contractLocationId)
                // ContractUpdated is sent before the loader is hidden.
                sendSideEffect(ProfileEffect.ContractUpdated)
                reduceState { it.copy(showLoader = false) }
            }.onFailure { throwables ->
                logFailure("Failed to update energy user contract", throwables)
                reduceState { it.copy(showLoader = false) }
            }
    }

    /**
     * A successful but null report only triggers tracking and leaves any earlier reportStatus in
     * state.
     */
    private suspend fun loadReportStatus() {
        reportStatusUseCase.execute(selectedContract.contractLocation.id)
            .onSuccess { report ->
                analyticsTracker.trackReportStatusLoaded()
                report?.also {
                    with(reportStatusMapper) { it.toViewState(consentWarningNoticeVisible) }
                        .let { reportStatusState ->
                            reduceState {
                                it.copy(
                                    reportStatus = reportStatusState
                                )
                            }
                        }
                }
            }
            .onFailure { logFailure("Failed to load energy report status", it) }
    }

    /**
     * Each log entry carries the current selection's debtor number and location number and id,
     * under a fixed class label.
     */
    private suspend fun logFailure(message: String, it: List<Throwable>) {
        energyLogger.logErrorWithContractDetails(
            message = message,
            debtorNumber = selectedContract.debtorNumber,
            contractLocation = selectedContract.contractLocation.number,
            contractLocationId = selectedContract.contractLocation.id,
            className = "EnergyProfile",
            throwables = it
        )
    }

    /**
     * energyNoticeViewState is overwritten with whatever the use case returns, on every resume.
     */
    private suspend fun loadEnergyNotice() {
        val energyNotice = energyNoticeUseCase.execute()
        reduceState { it.copy(energyNoticeViewState = energyNotice) }
    }

    private suspend fun selectContract(contract: Contract, contractLocationId: ContractLocationId) {
        // If building the selection throws IllegalStateException, the error is logged and the old
        // selection is kept, so the address below is rebuilt from that old selection.
        selectedContract = try {
            SelectedContract.fromContract(contract, contractLocationId)
        } catch (e: IllegalStateException) {
            logFailure("Failed to get selected contract location", listOf(e))
            selectedContract
        }
        // The address always comes from the location's first address, and first() throws on an
        // empty list; for street "Main", number "12" and extension "a" the result is "Main 12a",
        // with no space before the extension.
        reduceState {
            it.copy(
                contractAddress = with(selectedContract.contractLocation.contractAddresses.first()) {
                    "$street $houseNumber$houseNumberExtension"
                }
            )
        }
    }

    /**
     * Both getters return the instances made at construction, so repeated calls give the same
     * object.
     */
    override fun getRenewBannerBlockViewModel(): RenewBannerBlockViewModel = renewBannerBlockViewModel

    override fun getOverviewBlockViewModel(): OverviewBlockViewModel = overviewBlockViewModel

    companion object {
        /**
         * Runs before any instance fields exist, because it supplies the superclass argument, so
         * it works only from its parameters.
         */
        private fun initialState(contracts: List<Contract>, selectedContract: SelectedContract): ProfileState {
            // The warning shows when either consent is missing; for example, interval consent
            // present and historical consent absent gives true.
            val showConsentWarning = with(selectedContract) {
                !intervalConsentPresent || !historicalConsentPresent
            }

            val address = with(selectedContract.contractLocation.contractAddresses.first()) {
                "$street $houseNumber$houseNumberExtension"
            }

            // The selector shows with more than one contract, or with a single contract that has
            // several locations; an empty list reaches first() and throws.
            val showContractSelector = with(contracts) {
                size > 1 || first().contractLocations.size > 1
            }

            // Report status and notice start as null until onResume loads them, and the block list
            // order is the order the screen receives.
            return ProfileState(
                showLoader = false,
                showConsentWarning = showConsentWarning,
                reportStatus = null,
                contractAddress = address,
                showContractSelector = showContractSelector,
                energyNoticeViewState = null,
                blocks = listOf(
                    ProfileBlock(ProfileBlockType.METER_READINGS),
                    ProfileBlock(ProfileBlockType.CONTRACT),
                    ProfileBlock(ProfileBlockType.TERM_AMOUNT),
                    ProfileBlock(ProfileBlockType.INVOICES),
                    ProfileBlock(ProfileBlockType.MY_DETAILS)
                ),
                cards = listOf(
                    CardBlockState(destination = CardDestination.Web(EnergyPath.SOLAR_PANELS), type = CardType.SOLAR_PANEL),
                    CardBlockState(destination = CardDestination.Web(EnergyPath.CHARGING_STATIONS), type = CardType.CHARGING_STATION)
                )
            )
        }
    }

    /**
     * Adds no members beyond those of BlockFactory.
     */
    interface Factory : BlockFactory
}
