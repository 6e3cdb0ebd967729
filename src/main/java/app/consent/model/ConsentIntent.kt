package app.consent.model

import app.consent.types.ConsentType
import app.mvi.UiAction

/**
 * What the user does on a consent screen: accept every category, save the current selection,
 * reject the optional ones, or switch one category on or off.
 */
sealed interface ConsentIntent : UiAction {
    data object AcceptAll : ConsentIntent

    data object SaveSelection : ConsentIntent

    data object RejectOptional : ConsentIntent

    data class Toggle(val type: ConsentType, val enabled: Boolean) : ConsentIntent
}
