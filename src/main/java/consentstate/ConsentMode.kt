package consentstate

/** The consent-mode sheet's state, intents and side effects: those of the built consent step (`consent.flow.ConsentStep`). */
typealias ConsentModeViewState = consentmodel.ConsentState
typealias ConsentModeIntent = app.consent.model.ConsentIntent
typealias ConsentModeSideEffect = consentmodel.ConsentEvent
