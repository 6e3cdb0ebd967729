/*
 * Composable wrapper that shows a labelled text field by forwarding the value, change callback,
 * label, placeholder, helper text, colors and both icon lambdas to TextField. Defaults let callers
 * leave out the modifiers, style, options and icons.
 */
package ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.textfield.TextField
import app.textfield.TextFieldColors

@Composable
fun TextFieldWithLabels(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    barModifier: Modifier = Modifier,
    colors: TextFieldColors,
    label: String,
    placeHolder: String,
    assertiveHelperText: String,
    textFieldStyle: t0.p1_2 = t0.p1_2.c,
    textFieldOptions: t0.o1_2 = t0.o1_2.g,
    trailingIcon: () -> Unit = {},
    leadingIcon: (String) -> Unit = {}
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeHolder = placeHolder,
        assertiveHelperText = assertiveHelperText,
        colors = colors,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon
    )

}
