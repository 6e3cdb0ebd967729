/*
 * Drives the screen for one charging station. It holds the current ChargingStation in a mutable
 * field, turns screen intents into use-case calls, and rebuilds the block state from whatever
 * station comes back. Each successful refresh, schedule toggle, schedule update and override
 * create or update goes through applyStation. applyStation replaces the held station, emits
 * NotifyChargingStationUpdated and remaps the charger, schedule-details and information-box view
 * states. On failure, a handler may restore the earlier view state, show an ERROR alert or only
 * clear isRefreshing, depending on the path.
 */
package app.charging3

import app.analytics.events.EnergyChargingEvent
import app.analytics.screens.ZarazEvents
import app.charger.ChargerViewEvent
import app.charger.ChargerAlertType
import app.charging2.GetChargingStationByUuidUseCase
import app.charging2.UpdateSyviTroUseCase
import app.charging4.ChargingStateMapper
import app.charging4.ChargingStatusResolver
import app.pridalio.ChargingStationReadyMapper
import app.pridalio.CreateSyviTroOverrideUseCase
import app.pridalio.UpdateSyviTroOverrideUseCase
import app.compose.screen.BaseViewModel
import charging.schedule.ChargingCommand
import com.google.android.gms.internal.ads.i10_2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import energy.links.EnergyPath
import energy.links.PathResourceMapper
import energy.links.UrlResolver
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTroOverride
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import faq.domain.GetFaqUseCase
import faq.mapper.FaqToFaqBlockViewStateMapper
import faq.model.FaqRequest
import kotlin.jvm.internal.Ref
import logging.Logger

/**
 * station is a var because applyStation and OnSyviTroUpdated replace it. The initial block state
 * comes from the createInitialScreenState mappers, while every later remap uses the separately
 * injected mappers. The help section starts as Retry until an FAQ load succeeds.
 */
class SyviTroViewModel @AssistedInject constructor(
    createInitialScreenState: MyChargingStationDependencies,
    @Assisted private var station: ChargingStation,
    private val getChargingStationByUuidUseCase: GetChargingStationByUuidUseCase,
    private val updateSyviTroUseCase: UpdateSyviTroUseCase,
    private val createSyviTroOverrideUseCase: CreateSyviTroOverrideUseCase,
    private val updateSyviTroOverrideUseCase: UpdateSyviTroOverrideUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val getFaqIdUseCase: PathResourceMapper,
    private val analyticsTracker: ChargingAnalytics,
    private val chargingStationToChargerViewStateMapper: i10_2,
    private val scheduleDetailsViewStateFactory: ChargingStateMapper,
    private val faqToFaqBlockViewStateMapper: FaqToFaqBlockViewStateMapper,
    private val getChargingStatusInformationBoxViewState: ChargingStatusResolver,
    private val recompileReadyChargingStationUseCase: ChargingStationReadyMapper,
    private val energyUrlProvider: UrlResolver,
    private val logger: Logger,
) : BaseViewModel<MyChargingStationBlockState, MyChargingStationIntent, MyChargingStationEffect>(
    MyChargingStationBlockState(
        chargerViewState = createInitialScreenState.chargerViewStateMapper.map(station),
        scheduleDetailsViewState = createInitialScreenState.scheduleDetailsViewStateFactory.create(station),
        helpSectionViewState = ChargerViewEvent.Retry,
        chargingInformationBoxViewState = createInitialScreenState
            .chargingStatusInformationBoxViewStateFactory
            .create(station),
        isRefreshing = false,
    ),
) {

    // Takes the station as a runtime argument; every other constructor parameter is injected.
    @AssistedFactory
    interface Factory {
        fun create(chargingStation: ChargingStation): SyviTroViewModel
    }

    // Runs after the initial state exists, so initScheduleState and the SCHEDULE_OVERRIDDEN check
    // both read the state built from the constructor's station.
    init {
        initScheduleState(station.syviTro)
        trackOverrideIfNeeded()
    }

    override suspend fun onResume() {
        analyticsTracker.trackScreen(ZarazEvents.PRODUCT_DESCRIPTION)
    }

    override suspend fun processIntent(intent: MyChargingStationIntent) {
        when (intent) {
            MyChargingStationIntent.OnClose -> {
                // The schedule button's command chooses the path. A ChargingCommand leads to
                // override handling, and any other value opens the schedule setup flow for the
                // current station.
                when (val command = state.value.scheduleDetailsViewState.buttonViewState.command) {
                    is ChargingCommand -> {
                        setLoading(true)
                        // Override commands only apply to a Ready station; for any other station
                        // loading is cleared and this returns.
                        val chargingStation = station as? ChargingStation.Ready ?: return setLoading(false)
                        val session = chargingStation.chargingSession
                        // Branches inside each when are checked in order. A Ready session's
                        // override therefore gets the first matching branch: CHARGE_NOW creates an
                        // override when none is defined, and sets an existing one active.
                        // STOP_CHARGING only ever sets an existing UuidProvider override inactive.
                        when (command) {
                            ChargingCommand.CHARGE_NOW -> {
                                when (val override = session.syviTroOverride) {
                                    is SyviTroOverride.Active -> setLoading(false)
                                    is SyviTroOverride.Undefined -> createOverrideForSession(session.id)
                                    is SyviTroOverride.UuidProvider -> applyOverride(override, true)
                                }
                            }

                            ChargingCommand.STOP_CHARGING -> {
                                when (val override = session.syviTroOverride) {
                                    is SyviTroOverride.OverrideState -> setLoading(false)
                                    is SyviTroOverride.Undefined -> setLoading(false)
                                    is SyviTroOverride.UuidProvider -> applyOverride(override, false)
                                }
                            }

                            ChargingCommand.UNAVAILABLE -> {}
                        }
                    }

                    else -> {
                        analyticsTracker.track(EnergyChargingEvent.StartFlow)
                        sendSideEffect(
                            MyChargingStationEffect.NavigateToSetupSyviTro(
                                chargingStationId = station.id,
                                syviTro = station.syviTro
                            )
                        )
                    }
                }
            }
            // Clears isRefreshing, then dispatches OnResume again, whose branch reloads the
            // station from the backend.
            MyChargingStationIntent.OnBackPressed -> {
                reduceState { it.copy(isRefreshing = false) }
                handleIntent(MyChargingStationIntent.OnResume)
            }
            MyChargingStationIntent.OnRefresh -> {
                sendSideEffect(
                    MyChargingStationEffect.NavigateToWebview(
                        energyUrlProvider.resolveUrl(EnergyPath.MY_CHARGING_STATION_SCHEDULE_READ_MORE)
                    )
                )
            }

            MyChargingStationIntent.OnRetry -> {
                analyticsTracker.track(EnergyChargingEvent.EditSchedule)
                sendSideEffect(
                    MyChargingStationEffect.NavigateToSetupSyviTro(
                        chargingStationId = station.id,
                        syviTro = station.syviTro,
                    )
                )
            }

            MyChargingStationIntent.OnSwitchToggled -> {
                sendSideEffect(MyChargingStationEffect.NavigateBack)
            }

            MyChargingStationIntent.OnResume -> {
                refreshStation()
            }

            MyChargingStationIntent.OnSetupClicked -> {
                toggleSchedule()
            }

            MyChargingStationIntent.OnStart -> {
                loadFaq()
            }

            is MyChargingStationIntent.OnFaqItemClicked -> {
                // FaqItemExpandReducer combines the clicked item with the current help section to
                // produce the new section state.
                reduceState {
                    it.copy(
                        helpSectionViewState = FaqItemExpandReducer.invoke(
                            intent.faqItemBlockState,
                            it.helpSectionViewState
                        )
                    )
                }
            }

            is MyChargingStationIntent.OnSyviTroUpdated -> {
                // A null schedule is ignored. Otherwise the schedule is merged into the current
                // station and the result goes through the same applyStation path as a backend
                // refresh.
                val newSchedule = intent.newSyviTro ?: return
                val refreshedStation = copyStationWithSchedule(newSchedule)
                station = refreshedStation

                applyStation(refreshedStation)
            }
        }
    }

    // Creates an override for the session and clears loading in every outcome. On success the
    // station is rebuilt and applied before loading is cleared. Only Failure is logged; Empty just
    // clears loading.
    private suspend fun createOverrideForSession(sessionUuid: String) {
        when (val result = createSyviTroOverrideUseCase(sessionUuid)) {
            is Result.Success -> {
                val refreshedStation = copyStationWithOverride(result.value)
                applyStation(refreshedStation)

                setLoading(false)
            }

            is Result.Failure -> {
                setLoading(false)
                logger.exceptions("Failed to create override for session with uuid=$sessionUuid", result.errors)
            }
            Result.Empty -> setLoading(false)
        }
    }

    // Only a Ready station receives the override: its session is copied with the new value and the
    // station is rebuilt by the ready mapper. Any other station is returned as it is.
    private fun copyStationWithOverride(override: SyviTroOverride): ChargingStation =
        (station as? ChargingStation.Ready)?.let { chargingStation ->
            recompileReadyChargingStationUseCase(
                ChargingStationReadyMapper.Param(
                    chargingStation = chargingStation,
                    chargingSession = chargingStation.chargingSession.copy(syviTroOverride = override)
                )
            )
        } ?: station

    // A Ready station is rebuilt by the ready mapper with the new schedule. Any other station uses
    // its own copyWithSchedule.
    private fun copyStationWithSchedule(syviTro: SyviTro.Available): ChargingStation =
        (station as? ChargingStation.Ready)?.let { chargingStation ->
            recompileReadyChargingStationUseCase(
                ChargingStationReadyMapper.Param(
                    chargingStation = chargingStation,
                    syviTro = syviTro
                )
            )
        } ?: station.copyWithSchedule(syviTro)

    // Unavailable sets isRefreshing to true. Available requests an FAQ load only while the help
    // section is not a Faq value, so a Retry section is reloaded on every call. Because
    // applyStation calls this, each refresh can retry a failed FAQ load.
    private fun initScheduleState(syviTro: SyviTro) {
        when (syviTro) {
            is SyviTro.Unavailable -> reduceState { it.copy(isRefreshing = true) }
            is SyviTro.Available -> {
                if (state.value.helpSectionViewState !is ChargerViewEvent.Faq) {
                    handleIntent(MyChargingStationIntent.OnStart)
                }
            }
        }
    }

    // Called from init and at the end of applyStation. The event fires each time a station arrives
    // whose information box is SCHEDULE_OVERRIDDEN, including repeated refreshes of the same
    // state.
    private fun trackOverrideIfNeeded() {
        if (state.value.chargingInformationBoxViewState == ChargerAlertType.SCHEDULE_OVERRIDDEN) {
            analyticsTracker.track(EnergyChargingEvent.ShowNotification)
        }
    }

    // The FAQ id is resolved from the FAQ path. On success, FaqLoadedReducer merges the result
    // into the current section. Failure and Empty both fall back to Retry, but only Failure is
    // logged.
    private suspend fun loadFaq() {
        val response = getFaqUseCase(
            request = FaqRequest(
                faqId = getFaqIdUseCase(EnergyPath.MY_CHARGING_STATION_FAQ)
            )
        )

        when (response) {
            is Result.Success -> {
                reduceState {
                    it.copy(helpSectionViewState = FaqLoadedReducer.invoke(response.value, it.helpSectionViewState))
                }
            }

            is Result.Failure -> {
                reduceState {
                    it.copy(helpSectionViewState = ChargerViewEvent.Retry)
                }
                logger.exceptions("Failed to load smart charging FAQ", response.errors)
            }
            Result.Empty -> reduceState { it.copy(helpSectionViewState = ChargerViewEvent.Retry) }
        }
    }

    // Refetches by the held station's id. On Failure or Empty only the information box switches to
    // ERROR; the other view states keep what the last applied station produced.
    private suspend fun refreshStation() {
        when (val result = getChargingStationByUuidUseCase(station.id)) {
            is Result.Success -> applyStation(result.value)

            is Result.Failure -> {
                logger.exceptions("Failed to refresh smart charging station with uuid=${station.id}", result.errors)
                reduceState {
                    it.copy(chargingInformationBoxViewState = ChargerAlertType.ERROR)
                }
            }
            Result.Empty -> reduceState { it.copy(chargingInformationBoxViewState = ChargerAlertType.ERROR) }
        }
    }

    // Toggles optimistically. If the switch shows active=true, the UI flips to false at once and
    // the request sends active=false. Failure or Empty restores the snapshot and shows ERROR. The
    // method returns early when the schedule is not Available.
    private suspend fun toggleSchedule() {
        val syviTro = station.syviTro as? SyviTro.Available ?: return
        // Snapshot taken before the flip; it is both the base for the flipped copy and the
        // rollback value.
        val previousScheduleDetailsState = state.value.scheduleDetailsViewState

        // Set inside the reducer to the toggled value that is sent with the update
        val chargingActive = Ref.ObjectRef<Boolean>()
        reduceState {
            chargingActive.element = !previousScheduleDetailsState.isSyviTroActive
            it.copy(
                scheduleDetailsViewState = previousScheduleDetailsState.copy(
                    isSyviTroActive = chargingActive.element
                )
            )
        }

        val syviTroUuid = syviTro.uuid
        when (
            val result = updateSyviTroUseCase(
                UpdateSyviTroUseCase.Param(uuid = syviTroUuid, active = chargingActive.element)
            )
        ) {
            is Result.Success -> {
                val updatedSyviTro = result.value
                // The analytics toggle type follows the active flag returned by the use case, not
                // the requested value.
                val toggleType = if (updatedSyviTro.active) {
                    EnergyChargingEvent.ToggleType.ENABLE
                } else {
                    EnergyChargingEvent.ToggleType.DISABLE
                }

                analyticsTracker.track(EnergyChargingEvent.SelectToggle(toggleType))

                // The returned schedule replaces the old one through copyStationWithSchedule, so
                // the switch ends up reflecting the backend's result.
                applyStation(copyStationWithSchedule(updatedSyviTro))
            }

            is Result.Failure -> {
                // The log wording follows the requested value; for example, requesting false gives
                // "deactivate".
                val errorMessageSubject = if (chargingActive.element) {
                    "activate"
                } else {
                    "deactivate"
                }
                logger.exceptions(
                    "Failed to $errorMessageSubject charging schedule with uuid=$syviTroUuid",
                    result.errors
                )

                reduceState {
                    it.copy(
                        scheduleDetailsViewState = previousScheduleDetailsState,
                        chargingInformationBoxViewState = ChargerAlertType.ERROR
                    )
                }
            }
            Result.Empty -> reduceState { it.copy(scheduleDetailsViewState = previousScheduleDetailsState, chargingInformationBoxViewState = ChargerAlertType.ERROR) }
        }
    }

    private fun setLoading(isRefreshing: Boolean) {
        reduceState { it.copy(isRefreshing = isRefreshing) }
    }

    // Updates an existing override by its uuid: CHARGE_NOW passes true and STOP_CHARGING passes
    // false. Loading is cleared in every outcome, after applyStation on success. Only Failure is
    // logged.
    private suspend fun applyOverride(scheduleOverride: SyviTroOverride.UuidProvider, isActive: Boolean) {
        when (
            val result = updateSyviTroOverrideUseCase(
                UpdateSyviTroOverrideUseCase.Param(
                    overrideUuid = scheduleOverride.uuid,
                    isActive = isActive,
                )
            )
        ) {
            is Result.Success -> {
                val refreshedStation = copyStationWithOverride(result.value)
                applyStation(refreshedStation)

                setLoading(false)
            }

            is Result.Failure -> {
                setLoading(false)

                val subject = if (isActive) {
                    "activate"
                } else {
                    "deactivate"
                }

                logger.exceptions("Failed to $subject charging override with uuid=${scheduleOverride.uuid}", result.errors)
            }
            Result.Empty -> setLoading(false)
        }
    }

    // The parameter shadows the field, so the field is assigned first. Helpers that read the
    // field, such as copyStationWithOverride and refreshStation, then see the new station. The
    // override check runs last so it sees the remapped information box.
    private suspend fun applyStation(station: ChargingStation) {
        this.station = station

        initScheduleState(station.syviTro)

        sendSideEffect(MyChargingStationEffect.NotifyChargingStationUpdated(station))
        reduceState {
            it.copy(
                chargerViewState = chargingStationToChargerViewStateMapper(station),
                scheduleDetailsViewState = scheduleDetailsViewStateFactory.create(station),
                chargingInformationBoxViewState = getChargingStatusInformationBoxViewState(station)
            )
        }

        trackOverrideIfNeeded()
    }
}
