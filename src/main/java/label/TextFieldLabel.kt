package label

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import colors.appColors
import text.AppText
import text.AppTextStyle

/**
 * The label above a text field; tapping it runs onClick.
 */
@Composable
fun TextFieldLabel(text: String, onClick: () -> Unit) {
    AppText(
        text = text,
        style = AppTextStyle.Body,
        modifier = Modifier.clickable(onClick = onClick),
        color = appColors().textSecondary,
    )
}
