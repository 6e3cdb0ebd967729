package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

/** The height of one line of [text] drawn in [style]. */
@Composable
fun textLineHeight(text: String, style: TextStyle): Dp {
    val layout = rememberTextMeasurer().measure(text, style, maxLines = 1)
    return with(LocalDensity.current) { layout.size.height.toDp() }
}
