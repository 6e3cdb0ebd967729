package openinghours

import app.mvi.UiEffect

/**
 * The opening hours sheet is display-only: no side effect has a kind yet.
 */
sealed interface OpeningHoursSideEffect : UiEffect
