/*
 * Sealed UiEffect type that groups the comparison view's side effects.
 */
package app.comparison2

import ui.UiEffect

sealed interface ComparisonSideEffect : UiEffect
