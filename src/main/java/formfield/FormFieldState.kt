package formfield

import androidx.annotation.StringRes
import textfield.FieldState

/**
 * A form field's value and how it is drawn: its state, the label above it (none when null),
 * whether it is marked optional and whether it keeps to one line.
 */
data class FormFieldState(
    val value: String,
    val fieldState: FieldState,
    @StringRes val placeholder: Int?,
    val isOptional: Boolean,
    val isSingleLine: Boolean,
)
