// ContentColor (Compose's Color) as the lowered Java code reaches it: a Kotlin typealias has no
// class for Java to name, and Color's members are mangled (toString-impl), so this file's class,
// app.graphics.ContentColor, holds what the Java callers call on it.
@file:JvmName("ContentColor")

package app.graphics

import androidx.compose.ui.graphics.Color

/** The text of the packed colour [color], as Color's toString gives it. */
fun asString(color: Long): String = Color(color.toULong()).toString()
