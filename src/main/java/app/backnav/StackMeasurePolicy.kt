/*
 * Stacks children on one another: each child is measured once with the same constraints, the
 * largest width and height seen become the layout size, and placement happens afterwards inside
 * the layout block, where later children are placed after earlier ones.
 */
package app.backnav

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Measures every child with the incoming constraints and places all of them at the top-left corner,
 * sized to the largest child.
 */
internal object StackMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With no children the layout is 0×0 and places nothing.
        if (measurables.isEmpty()) {
            return layout(0, 0) {}
        }

        if (measurables.size == 1) {
            val single = measurables[0].measure(constraints)
            return layout(single.width, single.height) { single.placeRelative(0, 0) }
        }

        val measured = ArrayList<Placeable>(measurables.size)
        var maxWidth = 0
        var maxHeight = 0

        for (measurable in measurables) {
            val placeable = measurable.measure(constraints)
            // Width and height are maxed separately, so children of 100×40 and 60×80 give a 100×80
            // layout.
            maxWidth = max(maxWidth, placeable.width)
            maxHeight = max(maxHeight, placeable.height)
            measured.add(placeable)
        }

        return layout(maxWidth, maxHeight) {
            for (placeable in measured) {
                placeable.placeRelative(0, 0)
            }
        }
    }
}
