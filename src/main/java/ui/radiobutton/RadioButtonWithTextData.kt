package ui.radiobutton

import app.ui.state2.TextViewState

/**
 * Defines the data of a list item with a RadioButton and a text.
 */
data class RadioButtonWithTextData(

	/**
	 * The TextViewState for the text of the list item.
	 */
	val textViewState: TextViewState.StringState,

	/**
	 * The [RadioButtonState] the RadioButton should represent.
	 */
	val status: RadioButtonState
)
