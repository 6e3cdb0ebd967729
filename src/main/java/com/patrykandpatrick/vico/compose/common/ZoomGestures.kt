/*
 * Detects pinch zoom in a pointer-input scope. After the first touch it compares the pointer
 * spread between events and waits until the accumulated zoom passes the touch slop. It then
 * reports each zoom step with its anchor and consumes moved pointers, ending when another handler
 * consumes a change or all pointers lift.
 */
package com.patrykandpatrick.vico.compose.common

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.detectZoomGestures(onZoom: (Offset, Float) -> Unit) {
    val touchSlop = viewConfiguration.touchSlop
    awaitFirstDown()

    var panning = false
    var totalZoom = 1f

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.any { it.isConsumed }) return

        // Centroid size of the pointers after and before this event
        val zoomX = event.calculateCentroidSize(useCurrent = true)
        val zoomY = event.calculateCentroidSize(useCurrent = false)
        // With one pointer, or none, the centroid size is zero, so the ratio falls back to 1
        // instead of dividing by zero.
        val zoom = if (zoomX == 0f || zoomY == 0f) {
            1f
        } else {
            zoomX / zoomY
        }

        if (!panning) {
            totalZoom *= zoom

            // The zoom is scaled to pixels of spread before the slop check: a totalZoom of 1.1
            // with a previous spread of 100 px gives 10 px, which is enough to start with an 8 px
            // slop.
            if (abs(1 - totalZoom) * event.calculateCentroidSize(useCurrent = false) > touchSlop) panning = true
        }

        if (panning) {
            // The anchor is the centroid before this event, matching the previous spread that the
            // ratio divides by.
            val anchor = event.calculateCentroid(useCurrent = false)
            if (zoom != 1f) {
                onZoom(anchor, zoom)
            }
            event.changes.forEach { pointerInputChange: PointerInputChange ->
                if (pointerInputChange.positionChange() != Offset.Zero) pointerInputChange.consume()
            }
        }

        if (event.changes.none { it.pressed }) return
    }
}
