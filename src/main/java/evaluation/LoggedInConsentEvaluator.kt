package evaluation

import consent.ConsentState

/**
 * The consent-mode sheet is shown only when the state says the user is logged in; not when it says
 * they are not, nor when that is unknown (null).
 */
class LoggedInConsentEvaluator : ConsentEvaluator<ConsentState, Boolean> {
    override fun shouldShowEvmeDor(context: ConsentState): Boolean = context.isUserLoggedIn == true
}
