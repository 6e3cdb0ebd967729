package energy.notice

import energy.viewstate.EnergyNoticeViewState

/** The energy notice to show, if any. */
fun interface EnergyNoticeUseCase {
    suspend operator fun invoke(): EnergyNoticeViewState?
}
