package notice

import energy.viewstate.EnergyNoticeViewState

/** The energy notice of the moment, if there is one: its message from [message]. */
class GetEnergyNoticeUseCase(private val message: suspend () -> String?) {
    suspend fun execute(): EnergyNoticeViewState? = message()?.let(::EnergyNoticeViewState)
}
