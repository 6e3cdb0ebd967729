@file:JvmName("q_2")

package x2

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * `x2.q_2` is the lowered code's name for Compose's `LayoutCoordinates`, and its `a()` the packed
 * `size` (width in the high 32 bits, height in the low ones), as `onSizeChanged` callbacks read it.
 * Java can't call the mangled `getSize-YbymL2g`, so they call this.
 */
fun a(coordinates: LayoutCoordinates): Long {
    val size = coordinates.size
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
