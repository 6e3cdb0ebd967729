package app.radiobutton.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import ui.radiobutton.RadioButtonWithTextData

/**
 * A radio button followed by its text; the whole row takes the click, and a DISABLED state takes
 * none.
 */
@Composable
fun RadioButtonWithText(
    textRadioData: RadioButtonWithTextData,
    onRadioButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val status = textRadioData.status
    Row(
        modifier = modifier.selectable(
            selected = status.isSelected,
            enabled = status.isEnabled,
            role = Role.RadioButton,
            onClick = onRadioButtonClicked,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row handles the click, so the button itself gets no handler of its own.
        RadioButton(selected = status.isSelected, onClick = null, enabled = status.isEnabled)
        Text(text = textRadioData.textViewState.text)
    }
}
