/*
 * Instructions section content: a plural title, the instruction texts and an optional description.
 */
package instore.instructions.state

import app.ui.state2.TextViewState
import collections.ComparisonData

data class InstructionsSectionViewState(
    val title: TextViewState.PluralState,
    val instructions: ComparisonData<TextViewState>,
    val description: TextViewState?
)
