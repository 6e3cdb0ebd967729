/*
 * One numbered instruction line: its position number and its text.
 */
package instore.instructions.state

import app.ui.state2.TextViewState

data class InstructionViewState(val number: Int, val textViewState: TextViewState)
