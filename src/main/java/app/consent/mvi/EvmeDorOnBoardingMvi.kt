package app.consent.mvi

/** The onboarding consent step's state: the consent choices per category. */
typealias EvmeDorOnBoardingState = consentmodel.ConsentState

/** The onboarding consent step's intents: the consent screens' own. */
typealias EvmeDorOnBoardingAction = app.consent.model.ConsentIntent
