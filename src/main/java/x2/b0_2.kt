@file:JvmName("b0_2")

package x2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * `x2.b0_2` is the lowered code's name for Compose's `Measurable`, and its `X(constraints)`
 * `measure`. Java can't call `measure`, whose JVM name is mangled (`measure-BRTryo0`), so the
 * layout lambdas call this with the `Constraints` their `Function3` hands in (boxed).
 */
fun X(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)
