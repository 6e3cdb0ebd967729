/*
 * Lists the consent modal's user actions: the add-offer click and the consent checkbox click.
 */
package app.productdetails

import app.ui.mvi.UiAction

sealed interface ConsentEvent : UiAction {
    data object OnAddOfferButtonClick : ConsentEvent


    data object OnConsentCheckBoxClick : ConsentEvent


}
