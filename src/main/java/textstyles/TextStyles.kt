/*
 * Provides TextStyles through a static composition local whose default small style is 12 sp text
 * on 16 sp lines.
 */
package textstyles

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class TextStyles(val small: TextStyle)

val LocalTextStyles = staticCompositionLocalOf { TextStyles(small = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)) }
