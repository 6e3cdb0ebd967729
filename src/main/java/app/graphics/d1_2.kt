package app.graphics

/**
 * app.graphics.d1_2 is Compose's Color.
 */
typealias d1_2 = androidx.compose.ui.graphics.Color

/** d1_2.i, a colour the lowered code passes packed, is Color.Unspecified ("no colour"). */
val androidx.compose.ui.graphics.Color.Companion.i: Long get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
