package app.cache.util

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** app.cache.util.s_2(fonts) is Compose's FontFamily(fonts), the family of the given fonts. */
fun s_2(fonts: List<Font>): FontFamily = FontFamily(fonts)
