/*
 * Drives a consent screen. A map from consent type to granted flag is seeded from the initial
 * state's consentMap, and intents change that map. AcceptAll, SaveSelection and RejectOptional
 * each adjust the map as needed, persist it through setEvmeDorUseCase, record a tracking event and
 * then call the subclass's syncConsent, in that order. Toggle only edits the map and reduces the
 * state, and only while the state is Loaded.
 */
package app.consent

import app.compose.mvi.UiEffect
import app.compose.screen.BaseViewModel
import app.consent.model.ConsentIntent
import consentmodel.ConsentState
import app.consent.tracking.EvmeDorTracker
import app.consent.types.ConsentType
import app.consent.usecase.SetEvmeDorUseCase

abstract class BaseConsentViewModel<SS : ConsentState, SE : UiEffect, I : ConsentIntent>(
    state: SS,
    val setEvmeDorUseCase: SetEvmeDorUseCase,
    val evmeDorTracker: EvmeDorTracker
) : BaseViewModel<SS, I, SE>(state) {

    /**
     * Working copy shared by all intents; toggles land here first, so a later save persists the
     * latest choices.
     */
    val consentStates = mutableMapOf<ConsentType, Boolean>()

    init {
        consentStates.putAll(state.consentMap())
    }

    abstract suspend fun syncConsent()

    override suspend fun processIntent(intent: I) { when (val action = intent as ConsentIntent) {
        is ConsentIntent.AcceptAll -> {
            // Every existing key becomes true, optional or not; types absent from the initial map
            // are never added here.
            for (entry in consentStates)
                consentStates[entry.key] = true

            // The map is persisted before tracking and syncing, so syncConsent runs after the use
            // case call has returned.
            setEvmeDorUseCase(consentStates)
            evmeDorTracker.trackAcceptAll()
            syncConsent()
        }

        is ConsentIntent.SaveSelection -> {
            setEvmeDorUseCase(consentStates)
            evmeDorTracker.trackSave()
            syncConsent()
        }

        is ConsentIntent.RejectOptional -> {
            // Only optional types are switched off; required types keep whatever value they
            // already had.
            for (entry in consentStates)
                if (entry.key.isOptional())
                    consentStates[entry.key] = false

            setEvmeDorUseCase(consentStates)
            evmeDorTracker.trackRejectOptional()
            syncConsent()
        }

        is ConsentIntent.Toggle -> {
            val value = state.value
            if (value is ConsentState.Loaded) {
                // A toggle for an unknown type adds it to the map; outside Loaded the toggle is
                // dropped, map included.
                consentStates[action.type] = action.enabled
                reduceState(ConsentToggleReducer(value, this))
            }
        }
    } }

}
