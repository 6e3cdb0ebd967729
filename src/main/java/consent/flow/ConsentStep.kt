package consent.flow

import analytics.ConsentAnalytics
import app.consent.BaseConsentViewModel
import app.factories.DeeplinkViewState
import consentmodel.ConsentEvent
import consentmodel.ConsentSideEffect
import consentmodel.ConsentState

class ConsentStep(
    initialState: ConsentState,
    deeplinkViewState: DeeplinkViewState,
    analytics: ConsentAnalytics
) : BaseConsentViewModel<ConsentState, ConsentEvent, ConsentSideEffect>(
    initialState = initialState,
    deeplinkViewState = deeplinkViewState,
    analytics = analytics
) {
    /**
     * Asks for a sync by emitting ConsentEvent.SyncRequested as a side effect instead of doing the
     * work here.
     */
    override suspend fun syncConsent() {
        sendSideEffect(ConsentEvent.SyncRequested)
    }

    /**
     * Builds ConsentStep instances without arguments, so state, deeplink state and analytics must
     * come from the implementation.
     */
    interface Factory {
        fun create(): ConsentStep
    }
}
