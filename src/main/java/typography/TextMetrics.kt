/*
 * Composition locals for body and small text metrics; each default applies wherever no provider
 * above supplies a value.
 */
package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class FontFamilies(val body: FontFamily)

class FontSizes(val body: TextUnit)

class LineHeights(val body: TextUnit)

class TextSizes(val small: TextUnit)

/**
 * A static local, so providing a new value recomposes the whole subtree under the provider, not
 * only its readers.
 */
val LocalFontFamilies = staticCompositionLocalOf { FontFamilies(body = FontFamily.SansSerif) }

val LocalFontSizes = staticCompositionLocalOf { FontSizes(body = 14.sp) }

val LocalLineHeights = staticCompositionLocalOf { LineHeights(body = 20.sp) }

val LocalTextSizes = staticCompositionLocalOf { TextSizes(small = 12.sp) }
