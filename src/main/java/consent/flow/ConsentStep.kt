package consent.flow

import app.consent.BaseConsentViewModel
import app.consent.model.ConsentIntent
import app.consent.tracking.EvmeDorTracker
import app.consent.usecase.SetEvmeDorUseCase
import consentmodel.ConsentEvent
import consentmodel.ConsentState

class ConsentStep(
    initialState: ConsentState,
    setEvmeDorUseCase: SetEvmeDorUseCase,
    evmeDorTracker: EvmeDorTracker
) : BaseConsentViewModel<ConsentState, ConsentEvent, ConsentIntent>(
    initialState,
    setEvmeDorUseCase,
    evmeDorTracker
) {
    /**
     * Asks for a sync by emitting ConsentEvent.SyncRequested as a side effect instead of doing the
     * work here.
     */
    override suspend fun syncConsent() {
        sendSideEffect(ConsentEvent.SyncRequested)
    }

    /**
     * Builds ConsentStep instances without arguments, so state, use case and tracker must
     * come from the implementation.
     */
    interface Factory {
        fun create(): ConsentStep
    }
}
