/*
 * Models the screen as one of three states that share a title. Error and Loading hold only a
 * formatted title, while Content also carries the comparison data and display flags.
 */
package app.belneza

import app.ui.state2.TextViewState
import checkbox.CheckboxState
import kotlinx.collections.immutable.ImmutableList
import mvi.UiState

sealed interface BelneZaState : UiState {

    val titleTextViewState: TextViewState

    data class Error(
        override val titleTextViewState: TextViewState.FormattedState
    ) : BelneZaState

    data class Loading(
        override val titleTextViewState: TextViewState.FormattedState
    ) : BelneZaState

    /**
     * Content accepts any TextViewState title, whereas Error and Loading take only the formatted
     * variant.
     */
    data class Content(
        override val titleTextViewState: TextViewState,
        val products: ImmutableList<ProductComparison>,
        val shouldShowInTheStorePlaceholder: Boolean,
        val showDifferencesViewState: CheckboxState,
        val showCompareWithUserDevice: Boolean
    ) : BelneZaState
}
