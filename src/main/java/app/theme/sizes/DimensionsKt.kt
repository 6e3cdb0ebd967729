/*
 * Defines a set of size values and exposes it through a static composition local whose default is
 * the fixed sizesKey instance.
 */
package app.theme.sizes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf

class Sizes(
    val wideSize: Float,
    val height: Float,
    val innerHeight: Float,
    val minSize: Float
)

val sizesKey = Sizes(250f, 102f, 102f, 100f)

val sizesKey2 = staticCompositionLocalOf { sizesKey }

@OptIn(InternalComposeApi::class)
val Composer.readSizes: Sizes get() = this.consume(sizesKey2)
