package openinghours

import app.mvi.UiAction

/**
 * The opening hours sheet is display-only: no action has a kind yet.
 */
sealed interface OpeningHoursAction : UiAction
