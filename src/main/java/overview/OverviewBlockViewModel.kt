/*
 * Loads meter readings for the selected contract once, when the view model is created, and turns
 * them into block state. It also forwards detail-open actions as navigation side effects. On
 * success the mapper builds the new state; on failure the errors are logged with contract details
 * and the block switches to Idle. Both outcomes change state only while it is still the starting
 * Loaded value.
 */
package overview

import androidx.lifecycle.viewModelScope
import app.compose.screen.BaseBlockViewModel
import app.energy.logging.EnergyLogger
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import kotlinx.coroutines.launch
import overviewblock.OverviewBlockAction
import overviewblock.OverviewBlockSideEffect
import overviewblock.OverviewBlockState
import overviewcontract.BlockContract
import app.overview.model.GetOverviewMeterReadingsParam
import app.overview.model.OverviewMeterReadings
import overviewmapper.OverviewMeterReadingsMapper
import app.content.model.SuspendFunction2

class OverviewBlockViewModel(
    private val selectedContract: SelectedContract,
    private val getOverviewMeterReadingsUseCase: SuspendFunction2<GetOverviewMeterReadingsParam, Result<OverviewMeterReadings>>,
    private val overviewMeterReadingsDomainToViewStateMapper: OverviewMeterReadingsMapper,
    private val energyLogger: EnergyLogger
) : BaseBlockViewModel<OverviewBlockState, OverviewBlockAction>(OverviewBlockState.Loaded), BlockContract {

    /**
     * The fetch starts once per instance in viewModelScope, so it is cancelled when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch {
            getOverviewMeterReadingsData()
        }
    }

    override suspend fun processIntent(action: OverviewBlockAction) {
        when (action) {
            is OverviewBlockAction.OpenDetails -> {
                // The side effect pairs the action's value with the contract this block was built
                // for.
                sendSideEffect(OverviewBlockSideEffect.Navigate(selectedContract, action.value))
            }
        }
    }

    private suspend fun getOverviewMeterReadingsData() {
        // The request uses the contract's location id, debtor number and dynamic flag, and the
        // same flag goes to the mapper so the view state matches what was requested.
        when (val meterReadings = getOverviewMeterReadingsUseCase(
            GetOverviewMeterReadingsParam(
                selectedContract.contractLocation.id,
                selectedContract.debtorNumber,
                selectedContract.isDynamicContract
            )
        )) {
            is Result.Success -> {
                // Only replace the state while the block is still in its initial state.
                if (state.value is OverviewBlockState.Loaded) {
                    reduceState {
                        overviewMeterReadingsDomainToViewStateMapper.map(
                            meterReadings.value,
                            selectedContract.isDynamicContract
                        )
                    }
                }
            }

            is Result.Failure -> handleGetOverviewMeterReadingsError(meterReadings.errors)
        }
    }

    private suspend fun handleGetOverviewMeterReadingsError(errors: List<Throwable>) {
        // Logging happens on every failure, whatever the current state; only the state change
        // below is guarded.
        energyLogger.logErrorWithContractDetails(
            message = "Failed to get meter readings",
            debtorNumber = selectedContract.debtorNumber,
            locationNumber = selectedContract.contractLocation.number,
            locationId = selectedContract.contractLocation.id,
            analyticsContext = "SelsaRio",
            throwables = errors
        )
        // Same guard as the success path, so a failure never overwrites a state that has already
        // been replaced.
        if (state.value is OverviewBlockState.Loaded) {
            reduceState {
                OverviewBlockState.Idle
            }
        }
    }

    /**
     * A marker type with no members of its own, extending BlockContract.Intent.
     */
    interface OverviewIntent : BlockContract.Intent
}
