/*
 * Gives the text and the selected flag for each of two side-by-side options.
 */
package app.checkin.ui

import app.ui.state2.TextViewState

data class OptionSelectorViewState(
    val leftOptionText: TextViewState,
    val rightOptionText: TextViewState,
    val isLeftOptionSelected: Boolean,
    val isRightOptionSelected: Boolean
)
