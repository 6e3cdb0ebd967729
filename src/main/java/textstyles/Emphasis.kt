package textstyles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The same style in bold, for the entry that stands out (today's opening hours).
 */
fun TextStyle.toEmphasized(): TextStyle = copy(fontWeight = FontWeight.Bold)
