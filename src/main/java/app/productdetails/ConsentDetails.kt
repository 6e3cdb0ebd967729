/*
 * Holds the text, checkbox state and warning flag for a consent prompt.
 */
package app.productdetails

import app.checkbox.CheckboxViewState

data class ConsentDetails(
    val title: String,
    val description: String,
    val checkboxViewState: CheckboxViewState,
    val showWarningMessage: Boolean,
)
