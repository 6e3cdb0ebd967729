/*
 * Immutable display data for a prices block with a checkbox; the Nespresso promotion state embeds
 * it.
 */
package app.promotion.ui

import app.checkbox.CheckboxViewState

data class PricesInteractiveBlockState(
    val title: String,
    val checkboxViewState: CheckboxViewState,
    val salesPrice: String,
    val listPrice: String,
    val imageUrl: String
)
