/*
 * Drives a screen for setting up or changing a charging schedule's start and end times, holding a
 * working schedule beside the reducer-managed screen state. Events from the screen pass through
 * processIntent to one handler each, and each handler either rewrites state through a named
 * reducer or emits effects. Time picks recalibrate the working schedule and decide whether
 * confirming is allowed. Confirming compares the working schedule with the one passed in, then
 * either reports nothing changed or creates or updates the schedule through a use case. The
 * screen's outcome is reported back through effects, failures being logged and shown through a
 * state change.
 */
package misato

import app.analytics.events.EnergyChargingEvent
import calibration.GetCalibratedChargingScheduleDates
import misato.SetupSyviTroEffect.NotifySyviTroUpdated
import misato.SetupSyviTroEffect.NotifyNothingChanged
import misato.SetupSyviTroEvent.OnBeginTimeChanged
import misato.SetupSyviTroEvent.OnCancel
import misato.SetupSyviTroEvent.OnConfirm
import misato.SetupSyviTroEvent.OnDismiss
import misato.SetupSyviTroEvent.OnNoticeDismissed
import misato.SetupSyviTroEvent.OnTimeSelected
import button.colors.ControlState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.datetime.DateFormatter
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro2
import initialschedule.GetInitialScheduleUseCase
import logging.Logger
import app.energy.charging.TransientSchedule
import screen.ProductBase
import app.timepicker.TimePickerMode
import app.charging2.CreateSyviTroUseCase
import app.charging2.CreateSyviTroUseCase.CreateSyviTroParam
import app.charging2.UpdateSyviTroUseCase
import app.charging2.UpdateSyviTroUseCase.UpdateSyviTroParam
import app.compose.screen.BaseViewModel

/**
 * The two assisted values, the station uuid and the starting schedule, come from the caller
 * through Factory, and Dagger injects the rest.
 */
internal class SetupSyviTroViewModel @AssistedInject constructor(
    createInitialScreenState: CreateInitialScreenState,
    getInitialScheduleUseCase: GetInitialScheduleUseCase,
    @Assisted val chargingSoftwareUuid: String,
    @Assisted val syviTro: SyviTro,
    private val updateSyviTroUseCase: UpdateSyviTroUseCase,
    private val createSyviTroUseCase: CreateSyviTroUseCase,
    private val getCalibratedSyviTroDates: GetCalibratedChargingScheduleDates,
    private val setupSyviTroAnalyticsTracker: SetupSyviTroAnalyticsTracker,
    private val dateTimeFormatter: DateFormatter,
    private val logger: Logger,
) : BaseViewModel<SetupSyviTroBlockState, SetupSyviTroEvent, SetupSyviTroEffect>(
    createInitialScreenState(getInitialScheduleUseCase(syviTro))
) {
    /**
     * The working schedule that picks, cancel, dismiss and confirm all read; it is built from the
     * same starting schedule as the initial screen state, and onTimeSelected is the only place
     * that replaces it.
     */
    private var currentSchedule: SyviTro2 = getInitialScheduleUseCase(syviTro)

    override suspend fun onResume() {
        setupSyviTroAnalyticsTracker.analyticsTracker.trackScreenView(ProductBase.Default)
    }

    override suspend fun processIntent(action: SetupSyviTroEvent) = when (action) {
        is OnBeginTimeChanged -> onBeginTimeChanged(action)
        is OnCancel -> onCancel(action)
        is OnDismiss -> onDismiss(action)
        is OnNoticeDismissed -> onNoticeDismissed(action)
        is OnConfirm -> onConfirm(action)
        is OnTimeSelected -> onTimeSelected(action)
    }

    /**
     * Only the side being edited takes the picked time, while the other keeps its current value,
     * e.g. editing the end to 06:00 with a 22:00 start calibrates the pair (22:00, 06:00).
     */
    private suspend fun onTimeSelected(action: OnTimeSelected) {
        val timePickerViewState = state.value

        val newSchedule: SyviTro2 = when {
            // The begin picker is checked first, so it wins if both report editing; if neither
            // does, the schedule stays as it is.
            timePickerViewState.beginTimePickerViewState.isBeingEdited -> {
                getCalibratedSyviTroDates(action.selectedTime, currentSchedule.endTime)
                    .let { currentSchedule.copyWithDateTimes(it.startDateTime, it.endDateTime) }
            }

            timePickerViewState.endTimePickerViewState.isBeingEdited -> {
                getCalibratedSyviTroDates(currentSchedule.startTime, action.selectedTime)
                    .let { currentSchedule.copyWithDateTimes(it.startDateTime, it.endDateTime) }
            }

            else -> currentSchedule
        }
        currentSchedule = newSchedule

        // An empty time window cannot be confirmed
        val (beginTimePickerViewState, confirmButtonViewState) = when {
            // currentSchedule already holds newSchedule here, so this compares the new schedule's
            // own start and end, e.g. 22:00 to 22:00 gives Idle and a disabled confirm button.
            newSchedule.startDateTime == currentSchedule.endDateTime -> {
                TimePickerMode.Idle to ControlState.DISABLED
            }

            else -> {
                TimePickerMode.Confirmed to ControlState.ENABLED
            }
        }

        reduceState {
            timeSelectedReducer(it, dateTimeFormatter, currentSchedule, confirmButtonViewState, beginTimePickerViewState)
        }
    }

    private suspend fun onNoticeDismissed(action: OnNoticeDismissed) {
        return reduceState {
            noticeDismissedReducer(it)
        }
    }

    private suspend fun onConfirm(action: OnConfirm) {
        // The schedule passed in at creation, never the working copy, is the baseline for change
        // detection.
        val initialSchedule = syviTro

        // An existing schedule whose times were not edited needs no update
        val hasSyviTroChanged = currentSchedule is TransientSchedule ||
            initialSchedule !is SyviTro.Available ||
            currentSchedule.startDateTime != initialSchedule.startDateTime ||
            currentSchedule.endDateTime != initialSchedule.endDateTime

        if (!hasSyviTroChanged) {
            sendSideEffect(NotifyNothingChanged)
        } else {
            // The confirm reducer runs before the create or update call is awaited, and a failure
            // later applies submitFailedReducer over it.
            reduceState { confirmReducer(it) }
            // The when covers only TransientSchedule and SyviTro.Available; any other
            // kind of current schedule falls through, and nothing is submitted.
            when (val schedule = currentSchedule) {
                is TransientSchedule -> createSyviTro()
                is SyviTro.Available -> updateSyviTro(schedule)
            }
        }
    }

    private suspend fun createSyviTro() {
        // The new schedule takes the working schedule's times and the station uuid given at
        // creation.
        val result = createSyviTroUseCase(
            CreateSyviTroParam(
                currentSchedule.startTime,
                currentSchedule.endTime,
                chargingSoftwareUuid,
            )
        )

        if (result is Result.Success) {
            // The success value is cast to SyviTro.Available; any other type throws here
            // instead of being reported through a notification.
            handleSyviTroUpdatedSuccess(result.value as SyviTro.Available)
        }

        if (result is Result.Failure) {
            logger.logExceptions(
                "Failed to create a charging schedule with startTime=${currentSchedule.startDateTime} and " +
                    "endTime=${currentSchedule.endDateTime} for charging station with uuid=$chargingSoftwareUuid",
                result.errors
            )
            reduceState { submitFailedReducer(it) }
        }
    }

    /**
     * Effects go out in a fixed order: the confirm event is tracked, then NotifySyviTroUpdated
     * carries the saved schedule, then NotifyNothingChanged follows.
     */
    private suspend fun handleSyviTroUpdatedSuccess(syviTro: SyviTro.Available) {
        setupSyviTroAnalyticsTracker.analyticsTracker.trackEvent(EnergyChargingEvent.Confirm)
        sendSideEffect(NotifySyviTroUpdated(syviTro))
        sendSideEffect(NotifyNothingChanged)
    }

    private suspend fun updateSyviTro(syviTro: SyviTro.Available) {
        // The update is keyed by the working schedule's own uuid, not by the station uuid.
        val result = updateSyviTroUseCase(
            UpdateSyviTroParam(
                syviTro.uuid,
                syviTro.startTime,
                syviTro.endTime
            )
        )

        if (result is Result.Success) {
            // As on create, the success value must be a SyviTro.Available for the cast to pass.
            handleSyviTroUpdatedSuccess(result.value as SyviTro.Available)
        }

        if (result is Result.Failure) {
            logger.logExceptions(
                "Failed to update charging schedule with uuid=${syviTro.uuid} with times " +
                    "startTime=${syviTro.startDateTime} and endTime=${syviTro.endDateTime}",
                result.errors
            )
            reduceState { submitFailedReducer(it) }
        }
    }

    private suspend fun onCancel(action: OnCancel) {
        // The working schedule is passed on as is, so times picked before cancelling stay in it.
        reduceState { cancelReducer(it, dateTimeFormatter, currentSchedule) }
    }

    private suspend fun onDismiss(action: OnDismiss) {
        // Like cancel, dismissal leaves the working schedule unchanged and only hands it to its
        // reducer.
        reduceState { dismissReducer(it, dateTimeFormatter, currentSchedule) }
    }

    private suspend fun onBeginTimeChanged(action: OnBeginTimeChanged) {
        // Changing the begin time only emits NotifyNothingChanged and leaves state and the working
        // schedule alone.
        sendSideEffect(NotifyNothingChanged)
    }

    @AssistedFactory
    interface Factory {
        fun create(chargingSoftwareUuid: String, syviTro: SyviTro): SetupSyviTroViewModel
    }
}
