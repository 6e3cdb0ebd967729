package hint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import text.AppText
import text.AppTextStyle

/**
 * The line below a text field, in the colour the field's state gives it.
 */
@Composable
fun TextFieldHint(text: String, color: Color) {
    AppText(text = text, style = AppTextStyle.Small, color = color)
}
