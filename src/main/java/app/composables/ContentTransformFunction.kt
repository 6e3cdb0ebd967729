/*
 * Function object whose behaviour is fixed by the index given at construction: index 0 checks for
 * a UiEvent and returns Unit, index 1 rebuilds a TextUnit, and every other index, negative ones
 * included, builds a content transition.
 */
package app.composables

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.mvi.UiEvent

class ContentTransformFunction(
    val index: Int,
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // In the transition branch, new content slides down from one full height above while
        // fading in, and old content slides down by its height while fading out, all over 800 ms,
        // with the size change clipped.
        return when (index) {
            0 -> {
                // Throws ClassCastException for any argument that is not a UiEvent; the value
                // itself is discarded.
                it as UiEvent
                Unit
            }

            1 -> {
                // Restores a TextUnit saved either as false or as a list of its value and type.
                if (it == false) {
                    TextUnit.Unspecified
                } else {
                    val list = it as List<Any>
                    // Both entries must be non-null or !! throws; a list of 16f and
                    // TextUnitType.Sp yields 16.sp.
                    val value = (list[0] as Float?)!!
                    val type = (list[1] as TextUnitType?)!!
                    TextUnit(value, type)
                }
            }

            else -> with(it as AnimatedContentTransitionScope<*>) {
                (slideInVertically(
                    animationSpec = tween(800),
                    initialOffsetY = { -it },
                ) + fadeIn(tween(800))) togetherWith
                    (slideOutVertically(
                        animationSpec = tween(800),
                        targetOffsetY = { it },
                    ) + fadeOut(tween(800))) using SizeTransform(clip = true)
            }
        }
    }
}
