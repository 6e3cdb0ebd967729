/*
 * One-time effects of the visit confirmation screen: navigation to change the reason or store,
 * check-in success or error, close and back.
 */
package app.visit3

import app.compose.contract.UiEffect

sealed interface ConfirmationEffect : UiEffect {
        data class ToChangeReason(val visitorName: String) : ConfirmationEffect
     data class ToChangeStore(val visitorName: String) : ConfirmationEffect
data object ConfirmedCheckIn : ConfirmationEffect

        data object ErrorCheckIn : ConfirmationEffect

        data object Close : ConfirmationEffect

        data object Back : ConfirmationEffect
   }
