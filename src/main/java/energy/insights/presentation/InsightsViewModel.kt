/*
 * Drives an energy insights screen whose state is a single ViewState.Success that every update
 * first checks for and otherwise skips. The initial state is built in the companion from the
 * contract's commodity list and the requested commodity. Each resume then loads the FAQ, the meter
 * readings and the energy notice in turn. Date, tab and commodity events call rebuildStateForDate
 * to reset the graph to empty, loading entries for the new period, and then loadMeterReadings
 * fetches that period and maps the result into the state. A feedback handler's flow is collected
 * for the life of viewModelScope, and each section it emits is copied into the state.
 */
package energy.insights.presentation

import androidx.lifecycle.viewModelScope
import app.analytics.events.LanvoLiaEvent
import app.article.block.FaqBlockState
import app.compose.screen.BaseViewModel
import app.energy.FaqToFaqBlockViewStateMapper
import app.energy.logging.EnergyLogger
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.remoteconfig.InsightsMireNorManager
import app.screen.ScreenObjectS
import app.ui.chip.ChipViewState
import app.ui.text.TextResource
import app.usecase.UseCase
import datepicker.DatePickerDialogViewState
import energy.faq.GetFaqUseCase
import energy.faq.models.FaqRequest
import energy.feedback.FeedbackBinaryHandlerFactory
import energy.insights.builders.BuildCommoditiesOverviewBreakdownBlockState
import energy.insights.builders.BuildCommodityOverviewViewState
import energy.insights.builders.BuildEmptyGraphEntriesViewState
import energy.insights.builders.CreateDateModeTabsViewStates
import energy.insights.chips.CommodityChipsViewState
import energy.insights.datepicker.DateNavigationDirection
import energy.insights.datepicker.DatePickerViewState
import energy.insights.domain.GetDatePickerViewState
import energy.insights.domain.GetUserCommodityTypes
import app.energy.GraphEntryViewState
import app.energy.MeterReadingsViewState
import energy.insights.mappers.MapToCommodityType
import energy.insights.mappers.MapToCommodityValuesViewState
import energy.insights.mappers.MapToDateMode
import energy.insights.mappers.MapToDefaultCommodityValues
import energy.insights.mappers.MapToMeterReadingsViewState
import energy.insights.models.CommodityType
import energy.insights.models.DateModeType
import energy.links.EnergyPath
import energy.links.EnergyUrlProvider
import energy.links.GetFaqIdUseCase
import energy.meterreadings.GetMeterReadingsUseCase
import energy.notice.EnergyNoticeUseCase
import zendedex.MeterReadings
import zendedex.TimePeriod
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.energy.insight.InsightsFragmentArgs
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * getUserCommodityTypes.create runs twice with the same contract inputs: once for the initial
 * state, whose dropdown chips follow that list's order, and once for availableCommodities. The
 * dropdown index is used on the second list, so the two lists must come out in the same order for
 * an index to name the chip the user tapped.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class InsightsViewModel(
    createInitialScreenState: CreateInitialScreenState,
    getUserCommodityTypes: GetUserCommodityTypes,
    private val selectedContract: SelectedContract,
    commodity: Commodity,
    private val feedbackBinaryHandlerFactory: FeedbackBinaryHandlerFactory,
    private val energyUrlProvider: EnergyUrlProvider,
    private val energyLogger: EnergyLogger,
    private val insightsAnalyticsTracker: InsightsTracker,
    insightsMireNorManager: InsightsMireNorManager,
    private val getMeterReadingsUseCase: GetMeterReadingsUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val noBinaryFeedbackRecentlySubmittedUseCase: UseCase<String, Boolean>,
    private val getFaqIdUseCase: GetFaqIdUseCase,
    private val mapToCommodity: MapToCommodityType,
    private val mapToMeterReadingsViewState: MapToMeterReadingsViewState,
    private val mapToDateMode: MapToDateMode,
    private val mapToCommodityValuesViewState: MapToCommodityValuesViewState,
    private val faqToFaqBlockViewStateMapper: FaqToFaqBlockViewStateMapper,
    private val mapToDefaultCommodityValues: MapToDefaultCommodityValues,
    private val buildCommodityOverviewViewState: BuildCommodityOverviewViewState,
    private val buildEmptyGraphEntriesViewState: BuildEmptyGraphEntriesViewState,
    private val buildCommoditiesOverviewBreakdownBlockState: BuildCommoditiesOverviewBreakdownBlockState,
    private val createDateModeTabsViewStates: CreateDateModeTabsViewStates,
    private val getDatePickerViewState: GetDatePickerViewState,
    private val featureManager: FeatureFlagProvider,
    private val energyNoticeUseCase: EnergyNoticeUseCase
) : BaseViewModel<ViewState, InsightsEvent, NavigationEffect>(
    initialState = createInitialState(
        factory = createInitialScreenState,
        commodityTypes = getUserCommodityTypes.create(
            hasGas = selectedContract.contractLocation.hasGas,
            hasElectricity = selectedContract.contractLocation.hasElectricity,
            isDynamicContract = selectedContract.isDynamicContract
        ),
        commodity = commodity
    )
) {
    // Written after each successful readings load, before the mapped view state is stored.
    var meterReadings: MeterReadings? = null

    // Created on first use, which is normally the submit call in onCreate.
    private val feedbackBinaryHandler by lazy {
        feedbackBinaryHandlerFactory.create()
    }

    // Indexed directly by the dropdown position in handleCommoditySelected, so an index at or past
    // its size throws rather than being ignored.
    private val availableCommodities: ArrayList<CommodityType> = getUserCommodityTypes.create(
        hasGas = selectedContract.contractLocation.hasGas,
        hasElectricity = selectedContract.contractLocation.hasElectricity,
        isDynamicContract = selectedContract.isDynamicContract
    )

    // The key is submitted before the collector starts. awaitFeedbackBinary never returns, so it
    // is launched in viewModelScope; calling it directly would suspend onCreate forever.
    override suspend fun onCreate() {
        feedbackBinaryHandler.submit("energy_insights_feedback")
        viewModelScope.launch {
            awaitFeedbackBinary()
        }
    }

    // The three loads run one after another in this coroutine, so the readings fetch waits for the
    // FAQ request and the notice waits for the readings. The FAQ only loads once the state is
    // already a Success.
    override suspend fun onResume() {
        insightsAnalyticsTracker.analytics.trackScreen(ScreenObjectS.ConsumptionInsights)
        (state.value as? ViewState.Success)?.let {
            loadFaqForCommodity(it.selectedCommodityType)
        }
        loadMeterReadings()
        loadEnergyNotice()
    }

    // Each branch reads state.value fresh, and the branches that change the date or mode call
    // loadMeterReadings after updateState so the fetch sees the rebuilt state.
    override suspend fun processIntent(intent: InsightsEvent) {
        when (intent) {
            is InsightsEvent.OnToolbarNavIconClicked -> navigate(NavigationEffect.NavigateUp)

            is InsightsEvent.OnDateModeTabSelected -> {
                // Used unchecked on dateModeTabs, so the index must lie within the tabs the screen
                // shows.
                val index = intent.index
                (state.value as? ViewState.Success)?.let { current ->
                    updateState {
                        // The date stays as it was and only the mode changes. rebuildStateForDate
                        // does not touch the tab index, so it is stored in the copy afterwards.
                        rebuildStateForDate(
                            state = current,
                            newModeType = current.dateModeTabs[index].dateModeType,
                            newDate = current.datePickerViewState.datePickerDialogViewState.selectedDate,
                            selectedCommodityType = current.selectedCommodityType
                        ).copy(selectedDateModeTabIndex = index)
                    }
                }
                // Runs after the update, so it reads the new mode and the loading placeholders
                // that were just set.
                loadMeterReadings()
            }

            is InsightsEvent.OnDateSelected -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState {
                        // The mode stays as it was and only the date changes, so the tab index
                        // needs no update.
                        rebuildStateForDate(
                            state = current,
                            newModeType = current.selectedDateModeTab.dateModeType,
                            newDate = intent.date,
                            selectedCommodityType = current.selectedCommodityType
                        )
                    }
                }
                loadMeterReadings()
            }

            is InsightsEvent.OnDatePickerClicked -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState {
                        // Only the dialog's visibility changes here. Nothing is refetched until a
                        // date is actually selected.
                        current.copy(
                            datePickerViewState = current.datePickerViewState.copy(
                                datePickerDialogViewState = current.datePickerViewState.datePickerDialogViewState
                                    .copy(isVisible = true)
                            )
                        )
                    }
                }
            }

            is InsightsEvent.OnDatePickerDialogDismissRequested -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState {
                        current.copy(
                            datePickerViewState = current.datePickerViewState.copy(
                                datePickerDialogViewState = current.datePickerViewState.datePickerDialogViewState
                                    .copy(isVisible = false)
                            )
                        )
                    }
                }
            }

            is InsightsEvent.OnDatePickerInteraction -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState {
                        // The arrows step one unit of the period the graph shows. A month view
                        // spans a year, so it steps by years, a day view steps by months and an
                        // hour view steps by days.
                        val modeType = current.selectedDateModeTab.dateModeType
                        val date = current.datePickerViewState.datePickerDialogViewState.selectedDate
                        // Any direction other than NEXT steps backwards.
                        val amount = if (intent.interaction.direction == DateNavigationDirection.NEXT) 1L else -1L
                        val newDate = when (modeType) {
                            DateModeType.MONTHS -> date.plusYears(amount)
                            // java.time clamps the day of month, so stepping from the 31st into a
                            // 30-day month gives the 30th. That clamped date is then kept for
                            // later steps.
                            DateModeType.DAYS -> date.plusMonths(amount)
                            DateModeType.HOURS -> date.plusDays(amount)
                        }
                        rebuildStateForDate(
                            state = current,
                            newModeType = modeType,
                            newDate = newDate,
                            selectedCommodityType = current.selectedCommodityType
                        )
                    }
                }
                loadMeterReadings()
            }

            is InsightsEvent.OnGraphTickClicked -> {
                val current = state.value as? ViewState.Success
                if (current != null) {
                    val entry = intent.graphEntry
                    val isSelected = entry.isSelected
                    // A selected hour of the dynamic price graph stays selected
                    if (!isSelected ||
                        current.selectedDateModeTab.dateModeType != DateModeType.HOURS ||
                        current.selectedCommodityType != CommodityType.DYNAMIC_ELECTRICITY_PRICE
                    ) {
                        // A tap on the selected entry clears every selection, and a tap on any
                        // other entry selects it and clears the rest through the map in
                        // selectGraphEntry.
                        if (isSelected) {
                            selectGraphEntry(null)
                        } else {
                            selectGraphEntry(entry)
                        }
                    }
                }
            }

            is InsightsEvent.CommoditiesOverviewBreakdownToggled -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState { current.copy(isCommoditiesOverviewBreakdownVisible = intent.isExpanded) }
                }
            }

            is InsightsEvent.EnergyInformationBoxDismissed -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState { current.copy(isEnergyInformationBoxVisible = false) }
                }
            }

            is InsightsEvent.OnCommoditiesDropdownMenuItemSelected -> handleCommoditySelected(intent)

            is InsightsEvent.FaqBlockStateChanged -> {
                (state.value as? ViewState.Success)?.let { current ->
                    updateState { current.copy(faqBlockState = intent.faqBlockState) }
                }
            }

            is InsightsEvent.OnFeedbackBinaryIntent -> feedbackBinaryHandler.onAction(intent.feedbackBinaryIntent)

            is InsightsEvent.OnFreeWashingInformationClicked -> {
                // The URL is resolved once for the analytics event and again for the navigation
                // effect.
                val path = EnergyPath.FREE_WASHING_ARTICLE
                val url = energyUrlProvider.resolveUrl(path)
                insightsAnalyticsTracker.analytics.track(LanvoLiaEvent.SelectNavigation(url))
                navigate(NavigationEffect.NavigateToWebView(energyUrlProvider.resolveUrl(path)))
            }

            is InsightsEvent.GraphDismissed -> {
                // The dynamic price graph keeps its selected hour when dismissed. Every other
                // commodity clears its selection.
                val current = state.value as? ViewState.Success
                if (current != null && current.selectedCommodityType != CommodityType.DYNAMIC_ELECTRICITY_PRICE) {
                    selectGraphEntry(null)
                }
            }

            // The dropdown's own button, a question's tap, the total's tool tip and a breakdown
            // row's tap: this version's screen sends none of them.
            else -> Unit
        }
    }

    // The Nothing return type holds because collect on the handler's flow never completes
    // normally, so this coroutine only ends when viewModelScope is cancelled. Sections emitted
    // while the state is not a Success are dropped, not queued.
    private suspend fun awaitFeedbackBinary(): Nothing =
        feedbackBinaryHandler.flow().collect { feedbackSection ->
            (state.value as? ViewState.Success)?.let { current ->
                updateState { current.copy(feedbackSection = feedbackSection) }
            }
        }

    // Dynamic price and free washing have no visible tabs, and they and energy cost force a
    // particular tab. Switching into or out of them may hide or show the tabs, wait, rebuild twice
    // and then reload the FAQ and readings in that order.
    private suspend fun handleCommoditySelected(intent: InsightsEvent.OnCommoditiesDropdownMenuItemSelected) {
        // The analytics event is sent before the state check, so it fires even when the state is
        // not a Success.
        val newCommodityType = availableCommodities[intent.index]
        insightsAnalyticsTracker.analytics.track(
            LanvoLiaEvent.SelectPill(
                newCommodityType.value,
                LanvoLiaEvent.PillSubFeature.SELECT_ENERGY_TYPE
            )
        )
        val current = state.value as? ViewState.Success ?: return
        val previousCommodityType = current.selectedCommodityType
        // Tabs only need attention when dynamic price or free washing is entered or left. For
        // example, electricity to gas gives false, gas to free washing gives true and hides the
        // tabs, and free washing back to gas gives true and shows them again.
        val changesDateModeTabs = newCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE ||
            previousCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE ||
            newCommodityType == CommodityType.FREE_WASHING ||
            previousCommodityType == CommodityType.FREE_WASHING
        if (changesDateModeTabs) {
            val hidesDateModeTabs = newCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE ||
                newCommodityType == CommodityType.FREE_WASHING
            // This writes from the snapshot taken before the delay. The rebuild below reads the
            // state again, because other events can change it during the pause.
            updateState { current.copy(areTabsVisible = !hidesDateModeTabs) }
            // Gives the tabs time to update before the new selection is applied
            delay(100L)
        }

        val commoditiesWithOwnDateModes = persistentListOf(
            CommodityType.DYNAMIC_ELECTRICITY_PRICE,
            CommodityType.FREE_WASHING,
            CommodityType.ENERGY_COST
        )
        // The tab index carries over only when neither side is in the list above. For example,
        // electricity on tab 2 switching to gas stays on 2, gas switching to energy cost moves to
        // 1, and anything switching to dynamic price moves to 0.
        val dateModeTabIndex = if (
            !commoditiesWithOwnDateModes.contains(previousCommodityType) &&
            !commoditiesWithOwnDateModes.contains(newCommodityType)
        ) {
            current.selectedDateModeTabIndex
        } else {
            when (newCommodityType) {
                CommodityType.DYNAMIC_ELECTRICITY_PRICE, CommodityType.FREE_WASHING -> 0
                CommodityType.ELECTRICITY, CommodityType.GAS, CommodityType.ENERGY_COST -> 1
            }
        }

        (state.value as? ViewState.Success)?.let { latest ->
            updateState {
                // The new commodity is passed into the rebuild so that the default values and the
                // date picker follow it. The copy then stores the commodity, the dropdown
                // selection and the chosen tab index, none of which the rebuild sets.
                rebuildStateForDate(
                    state = latest,
                    newModeType = latest.dateModeTabs[dateModeTabIndex].dateModeType,
                    newDate = latest.datePickerViewState.datePickerDialogViewState.selectedDate,
                    selectedCommodityType = newCommodityType
                ).copy(
                    selectedCommodityType = newCommodityType,
                    commoditiesDropdownMenuViewState = latest.commoditiesDropdownMenuViewState
                        .copy(selectedIndex = intent.index),
                    selectedDateModeTabIndex = dateModeTabIndex
                )
            }
        }
        // A second rebuild on the state after the commodity change, with the same tab index that the
        // first rebuild stored.
        if (changesDateModeTabs) {
            (state.value as? ViewState.Success)?.let { latest ->
                updateState {
                    // The tab's date mode is looked up again in the latest state's tabs, using the
                    // commodity the first rebuild stored.
                    rebuildStateForDate(
                        state = latest,
                        newModeType = latest.dateModeTabs[dateModeTabIndex].dateModeType,
                        newDate = latest.datePickerViewState.datePickerDialogViewState.selectedDate,
                        selectedCommodityType = latest.selectedCommodityType
                    ).copy(selectedDateModeTabIndex = dateModeTabIndex)
                }
            }
        }
        // The FAQ request completes before the readings fetch starts, and both use the newly
        // stored commodity.
        loadFaqForCommodity(newCommodityType)
        loadMeterReadings()
    }

    // The snapshot taken at the start only feeds the error log. A successful FAQ is written into
    // the latest state and makes the block visible. A failure leaves the block as it was, and any
    // other result variant changes nothing.
    private suspend fun loadFaq(faqPath: EnergyPath) {
        val current = state.value as? ViewState.Success ?: return
        val faqId = getFaqIdUseCase.getFaqId(faqPath)
        val result = getFaqUseCase(FaqRequest(faqId))
        if (result is Result.Success) {
            val faq = result.value
            (state.value as? ViewState.Success)?.let { latest ->
                updateState {
                    latest.copy(
                        isFaqBlockVisible = true,
                        faqBlockState = faqToFaqBlockViewStateMapper(faq)
                    )
                }
            }
        }
        if (result is Result.Failure) {
            val errors = result.errors
            reportLoadError(
                message = "Failed to load FAQ: " + faqPath.name,
                dateMode = current.selectedDateModeTab.dateModeType.name,
                date = current.datePickerViewState.datePickerDialogViewState.selectedDate.toString(),
                commodityType = current.selectedCommodityType.name,
                errors = errors
            )
        }
    }

    // Does nothing unless the state is a Success. The request is built from the selected
    // commodity, date mode and date, plus contract fields. A success maps the readings into the
    // state and may preselect the current hour. An error marks the graph as failed and logs the
    // request context.
    private suspend fun loadMeterReadings() {
        val current = state.value as? ViewState.Success ?: return
        val commodityType = current.selectedCommodityType
        // Maps the screen's commodity type to the domain commodity. This is the reverse of the
        // mapping in createInitialState, except that electricity production only exists on the
        // domain side.
        val commodity = when (commodityType) {
            CommodityType.GAS -> Commodity.GAS
            CommodityType.ELECTRICITY -> Commodity.ELECTRICITY
            CommodityType.DYNAMIC_ELECTRICITY_PRICE -> Commodity.DYNAMIC_ELECTRICITY_PRICE
            CommodityType.ENERGY_COST -> Commodity.COST
            CommodityType.FREE_WASHING -> Commodity.FREE_WASHING
        }
        val dateModeType = current.selectedDateModeTab.dateModeType
        // The time of day is taken from the clock, but only the year, month and day reach the
        // period below.
        val dateTime = current.datePickerViewState.datePickerDialogViewState.selectedDate.atTime(LocalTime.now())
        // The month view asks for a whole year, the day view for a month, and the hour view for a
        // single day.
        val timePeriod = when (dateModeType) {
            DateModeType.MONTHS -> TimePeriod.Months(year = dateTime.year)
            DateModeType.DAYS -> TimePeriod.Days(year = dateTime.year, month = dateTime.month)
            DateModeType.HOURS -> TimePeriod.Hours(
                year = dateTime.year,
                month = dateTime.month,
                dayOfMonth = dateTime.dayOfMonth
            )
        }
        // The arguments are positional, so their order must match the Params constructor. The
        // free-drying flag comes from the state and the rest from the selected contract.
        val params = GetMeterReadingsUseCase.Params(
            selectedContract.contractLocation.id,
            selectedContract.debtorNumber,
            commodity,
            selectedContract.isDynamicContract,
            current.isFreeDryingEnabled,
            selectedContract.contractLocation.hasGas,
            timePeriod
        )
        val result = getMeterReadingsUseCase(params)
        if (result is Resource.Success) {
            val readings = result.data
            val isFreeDryingEnabled = current.isFreeDryingEnabled
            // Free washing reports a separate graph type when free drying is enabled.
            val graphType = when (commodityType) {
                CommodityType.DYNAMIC_ELECTRICITY_PRICE -> LanvoLiaEvent.GraphSubFeature.ELECTRICITY_PRICE
                CommodityType.ELECTRICITY -> LanvoLiaEvent.GraphSubFeature.ELECTRICITY
                CommodityType.GAS -> LanvoLiaEvent.GraphSubFeature.GAS
                CommodityType.ENERGY_COST -> LanvoLiaEvent.GraphSubFeature.USAGE_COSTS
                CommodityType.FREE_WASHING -> if (isFreeDryingEnabled) {
                    LanvoLiaEvent.GraphSubFeature.FREE_WASHING_AND_DRYING
                } else {
                    LanvoLiaEvent.GraphSubFeature.FREE_WASHING
                }
            }
            insightsAnalyticsTracker.analytics.track(LanvoLiaEvent.ShowGraph(graphType))
            meterReadings = readings
            (state.value as? ViewState.Success)?.let { latest ->
                updateState {
                    // The mapper receives the current readings view state together with the period
                    // and commodity this request used, even if the selection changed while the
                    // fetch ran.
                    latest.copy(
                        meterReadingsViewState = mapToMeterReadingsViewState(
                            latest.meterReadingsViewState,
                            readings,
                            timePeriod,
                            commodityType
                        )
                    )
                }
            }
            // Read again so that the preselection works on the freshly mapped entries, not on the
            // loading placeholders.
            val updated = state.value as? ViewState.Success
            if (updated != null) {
                val graphEntries = updated.meterReadingsViewState.graphEntries
                // The current hour is only preselected for a dynamic contract on the hourly
                // dynamic price graph, and only when there are entries to search.
                if (selectedContract.isDynamicContract &&
                    updated.selectedDateModeTab.dateModeType == DateModeType.HOURS &&
                    updated.selectedCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE &&
                    graphEntries.isNotEmpty()
                ) {
                    // Preselect the entry of the current hour
                    val currentHourEntry = graphEntries.firstOrNull { entry ->
                        val entryTime = entry.graphEntryLabelViewState.dateTime.toLocalTime()
                        // Both bounds are computed per entry from the clock and are inclusive. At
                        // 14:37 the window is 14:00 to 14:59 with zero seconds, so an entry at
                        // 14:00 matches while one at 14:59:30 falls outside.
                        val startOfHour = LocalTime.now().truncatedTo(ChronoUnit.MINUTES).withMinute(0)
                        val endOfHour = startOfHour.truncatedTo(ChronoUnit.MINUTES).withMinute(59)
                        !entryTime.isBefore(startOfHour) && !entryTime.isAfter(endOfHour)
                    }
                    if (currentHourEntry != null) {
                        // The entry is handed to the same event a graph tick sends. An entry that
                        // is already selected in this hourly dynamic price view is then left
                        // selected, not toggled off.
                        onIntent(InsightsEvent.OnGraphTickClicked(currentHourEntry))
                    }
                }
            }
        }
        // The loading flag is cleared and the error flag set on whatever Success state is current.
        // The log uses the snapshot taken before the fetch, which can differ from the current
        // state if the user changed the selection in the meantime.
        if (result is Resource.Error) {
            val error = result.error
            updateState { viewState ->
                if (viewState is ViewState.Success) {
                    viewState.copy(
                        meterReadingsViewState = viewState.meterReadingsViewState.copy(
                            isLoading = false,
                            isError = true
                        )
                    )
                } else {
                    viewState
                }
            }
            reportLoadError(
                message = "Failed to load meter readings",
                dateMode = current.selectedDateModeTab.dateModeType.name,
                date = current.datePickerViewState.datePickerDialogViewState.selectedDate.toString(),
                commodityType = current.selectedCommodityType.name,
                errors = listOf(error)
            )
        }
    }

    // Puts the selected contract's debtor number, location number and location id in front of the
    // caller's context. The errors are passed on as given.
    private suspend fun reportLoadError(
        message: String,
        dateMode: String,
        date: String,
        commodityType: String,
        errors: List<Throwable>
    ) {
        energyLogger.logError(
            message,
            selectedContract.debtorNumber.value,
            selectedContract.contractLocation.number.value,
            selectedContract.contractLocation.id.value,
            dateMode,
            date,
            commodityType,
            "Insights",
            errors
        )
    }

    // Replaces the stored notice on every resume with whatever the use case returns.
    private suspend fun loadEnergyNotice() {
        val energyNotice = energyNoticeUseCase()
        (state.value as? ViewState.Success)?.let { current ->
            updateState { current.copy(energyNotice = energyNotice) }
        }
    }

    // Electricity and gas share one FAQ page. Each of the other commodities has its own.
    private suspend fun loadFaqForCommodity(commodity: CommodityType) {
        when (commodity) {
            CommodityType.DYNAMIC_ELECTRICITY_PRICE -> loadFaq(EnergyPath.DYNAMIC_PRICES_FAQ)
            CommodityType.FREE_WASHING -> loadFaq(EnergyPath.FREE_WASHING_FAQ)
            CommodityType.ELECTRICITY, CommodityType.GAS -> loadFaq(EnergyPath.CONSUMPTION_FAQ)
            CommodityType.ENERGY_COST -> loadFaq(EnergyPath.USAGE_COST_FAQ)
        }
    }

    // Each entry is marked selected exactly when it equals the argument, so null clears all of
    // them. The comparison uses ==, so the argument must equal the stored entry in every field,
    // including isSelected.
    private fun selectGraphEntry(graphEntry: GraphEntryViewState?) {
        (state.value as? ViewState.Success)?.let { current ->
            updateState {
                current.copy(
                    meterReadingsViewState = current.meterReadingsViewState.copy(
                        graphEntries = current.meterReadingsViewState.graphEntries.map {
                            it.copy(isSelected = it == graphEntry)
                        }
                    )
                )
            }
        }
    }

    // Returns a copy of the given state and does not write it. The copy has empty, unselected
    // graph entries for the new period, loading set, an overview built from the commodity's
    // default values and a recomputed date picker. The tab index and the selected commodity are
    // left for the caller to set.
    private fun rebuildStateForDate(
        state: ViewState.Success,
        newModeType: DateModeType,
        newDate: LocalDate,
        selectedCommodityType: CommodityType
    ): ViewState.Success {
        val curMeterReadingsViewState = state.meterReadingsViewState
        // Only the date parts feed the period, so the attached time of day has no effect here.
        val newDateTo = newDate.atTime(LocalTime.now())

        // This follows the same mode-to-period rule as loadMeterReadings, so the placeholder
        // entries cover the same span that the fetch will request.
        val timePeriod = when (newModeType) {
            DateModeType.MONTHS -> TimePeriod.Months(year = newDateTo.year)
            DateModeType.DAYS -> TimePeriod.Days(year = newDateTo.year, month = newDateTo.month)
            DateModeType.HOURS -> TimePeriod.Hours(
                year = newDateTo.year,
                month = newDateTo.month,
                dayOfMonth = newDateTo.dayOfMonth
            )
        }
        val newGraphEntries = buildEmptyGraphEntriesViewState(timePeriod)
        // The overview shows default values for the commodity until the readings arrive and
        // replace it.
        val values = persistentListOf(mapToDefaultCommodityValues(selectedCommodityType))
        val newCommodityOverviewViewState =
            buildCommodityOverviewViewState(values, newModeType, LocalDateTime.now(), false)

        return state.copy(
            datePickerViewState = getDatePickerViewState(
                datePickerViewState = state.datePickerViewState,
                isVisible = true,
                dateModeType = newModeType,
                selectedCommodityType = selectedCommodityType,
                selectedDate = newDate
            ),
            meterReadingsViewState = curMeterReadingsViewState.copy(
                isLoading = true,
                graphEntries = newGraphEntries.map {
                    // Selections are cleared explicitly, so no entry stays highlighted across a
                    // date or mode change.
                    it.copy(isSelected = false)
                },
                commodityOverviewViewState = newCommodityOverviewViewState
            )
        )
    }

    /** What the fragment asks with its navigation arguments. */
    fun interface Factory {
        fun create(arguments: InsightsFragmentArgs): InsightsViewModel
    }

    fun interface InsightsViewModelFactory {
        /**
         * Builds the view model from a contract and commodity passed in directly, not from
         * navigation arguments.
         */
        fun create(selectedContract: SelectedContract, commodity: Commodity): InsightsViewModel
    }

    companion object {
        /**
         * Runs before the instance exists, so every collaborator comes through the factory. The
         * tab set, the default values and the tab index follow the requested commodity. The chip
         * index, the initial date, the period and the hourly layout follow the commodity the chips
         * actually select.
         */
        private fun createInitialState(
            factory: CreateInitialScreenState,
            commodityTypes: List<CommodityType>,
            commodity: Commodity
        ): ViewState {
            val mireNorManager = factory.insightsMireNorManager
            val requestedCommodityType = when (commodity) {
                Commodity.GAS -> CommodityType.GAS
                Commodity.DYNAMIC_ELECTRICITY_PRICE -> CommodityType.DYNAMIC_ELECTRICITY_PRICE
                // Electricity production has no screen commodity of its own and opens on
                // electricity.
                Commodity.ELECTRICITY, Commodity.ELECTRICITY_PRODUCTION -> CommodityType.ELECTRICITY
                Commodity.COST -> CommodityType.ENERGY_COST
                Commodity.FREE_WASHING -> CommodityType.FREE_WASHING
            }
            // Only energy cost asks for the alternative tab set, with the flag set to false.
            val dateModeTabs =
                factory.createDateModeTabsViewStates(requestedCommodityType != CommodityType.ENERGY_COST)
            // A requested commodity missing from the user's list falls back to the first chip. If
            // the list is empty, the lookup at selectedCommodityType throws.
            val selectedIndex = commodityTypes.indexOf(requestedCommodityType).takeIf { it >= 0 } ?: 0
            // The free-drying flag is read here for the free washing chip title, and read again
            // for the state's own field at the end.
            val isFreeDryingEnabled = mireNorManager.featureManager.isEnabled(FeatureFlag.ENERGY_FREE_DRYING)
            // One chip per commodity, in the same order as commodityTypes, so the chip index and
            // the list index match.
            val chips = commodityTypes.map { commodityType ->
                when (commodityType) {
                    CommodityType.DYNAMIC_ELECTRICITY_PRICE -> ChipViewState(
                        TextResource.Resource(R.string.telmetix_energy_insight_dynamic_price_chip_title),
                        R.drawable.ic_dynamic_energy
                    )

                    CommodityType.ELECTRICITY -> ChipViewState(
                        TextResource.Resource(R.string.telmetix_energy_insight_electricity_chip_title),
                        R.drawable.ic_electricity_chip
                    )

                    CommodityType.GAS -> ChipViewState(
                        TextResource.Resource(R.string.telmetix_energy_insight_gas_chip_title),
                        R.drawable.ic_gas_chip
                    )

                    CommodityType.ENERGY_COST -> ChipViewState(
                        TextResource.Resource(R.string.telmetix_energy_insight_energy_usage_cost_chip_title),
                        R.drawable.ic_price_chip
                    )

                    CommodityType.FREE_WASHING -> {
                        val title = if (isFreeDryingEnabled) {
                            R.string.telmetix_energy_insight_energy_free_washing_and_free_drying_chip_title
                        } else {
                            R.string.telmetix_energy_insight_energy_free_washing_chip_title
                        }
                        ChipViewState(TextResource.Resource(title), R.drawable.ic_free_washing_chip)
                    }
                }
            }
            val commodityChips = CommodityChipsViewState(selectedIndex, chips, false)
            val selectedCommodityType = commodityTypes[selectedIndex]
            val defaultCommodityValues = factory.mapToDefaultCommodityValues(requestedCommodityType)
            // This date drives the initial graph period. The date picker takes its date from a
            // separate call below.
            val initialDate = factory.getInitialSelectedDate(selectedCommodityType)
            val now = LocalDateTime.now()
            val faqBlockState = FaqBlockState(null, persistentListOf())
            // Dynamic price opens on one day of hours. Every other commodity opens on the days of
            // a month.
            val timePeriod = if (selectedCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE) {
                TimePeriod.Hours(year = initialDate.year, month = initialDate.month, dayOfMonth = initialDate.dayOfMonth)
            } else {
                TimePeriod.Days(year = initialDate.year, month = initialDate.month)
            }
            val graphEntries = factory.buildEmptyGraphEntriesViewState(timePeriod)
            // Dynamic price opens on tab 0 and everything else on tab 1, matching the forced
            // indices in handleCommoditySelected.
            val selectedDateModeTabIndex = when (requestedCommodityType) {
                CommodityType.DYNAMIC_ELECTRICITY_PRICE -> 0
                else -> 1
            }
            val isHourly = selectedCommodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE
            val commodityOverview = factory.buildCommodityOverviewViewState(
                persistentListOf(defaultCommodityValues),
                if (isHourly) DateModeType.HOURS else DateModeType.DAYS,
                now,
                isHourly
            )
            val getDatePickerViewState = factory.getDatePickerViewState
            val dateModeType = if (isHourly) DateModeType.HOURS else DateModeType.DAYS
            // The dialog opens hidden, and the same picker date fills all three of its date slots.
            val pickerDate = getDatePickerViewState.getInitialSelectedDate(selectedCommodityType)
            val datePickerDialogViewState = DatePickerDialogViewState(
                false,
                GetDatePickerViewState.toDatePickerMode(dateModeType),
                pickerDate,
                pickerDate,
                pickerDate
            )
            val datePickerViewState = DatePickerViewState(
                getDatePickerViewState.formatTitle(dateModeType, pickerDate),
                false,
                false,
                false,
                datePickerDialogViewState
            )
            // The graph starts in its loading state with empty entries, until the first
            // loadMeterReadings on resume replaces it.
            val meterReadingsViewState = MeterReadingsViewState(
                true,
                false,
                false,
                true,
                graphEntries,
                commodityOverview
            )
            val breakdownBlockState = factory.buildCommoditiesOverviewBreakdownBlockState(
                commodityOverview,
                selectedCommodityType,
                false,
                emptyList()
            )
            // The hourly layout hides the tabs and shows the rates block. The FAQ block stays
            // hidden and the feedback section and notice stay null until their loads succeed.
            return ViewState.Success(
                dateModeTabs = dateModeTabs,
                selectedDateModeTabIndex = selectedDateModeTabIndex,
                areTabsVisible = !isHourly,
                datePickerViewState = datePickerViewState,
                meterReadingsViewState = meterReadingsViewState,
                commoditiesDropdownMenuViewState = commodityChips,
                selectedCommodityType = selectedCommodityType,
                isFaqBlockVisible = false,
                faqBlockState = faqBlockState,
                isRatesBlockVisible = isHourly,
                isEnergyInformationBoxVisible = false,
                isCommoditiesOverviewBreakdownVisible = false,
                commoditiesOverviewBreakdownBlockState = breakdownBlockState,
                feedbackSection = null,
                energyNotice = null,
                isFreeDryingEnabled = mireNorManager.featureManager.isEnabled(FeatureFlag.ENERGY_FREE_DRYING)
            )
        }
    }
}
