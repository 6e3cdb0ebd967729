/*
 * Turns raw touches on a pager view into GestureEvents sent to a sink. handleTouch passes each
 * MotionEvent to a platform GestureDetector, which calls back into this listener. Long presses
 * start a hold, long single-finger flings become UP or DOWN swipes, and confirmed taps become edge
 * locations through the four regions. The regions are built from the view size at construction and
 * rebuilt on every layout change. isPressing links the long-press callback to the release that
 * handleTouch sends later.
 */
package ui.gesture

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.view3.PagerView
import app.viewutils.isActionUp
import app.viewutils.isRightToLeft
import com.urbanairship.UALog
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import up.EdgeLocation
import up.SwipeDirection

internal class PagerGestureMapper(
  view: PagerView,
  private val eventSink: GestureEventSink
) : GestureDetector.SimpleOnGestureListener() {

  private val gestureDetector = GestureDetector(view.context, this)
  /**
   * Set by onLongPress and cleared on the next up action, so each RELEASE follows exactly one
   * PRESS.
   */
  private var isPressing = false

  /**
   * Uses the view's current width and height; the layout listener below rebuilds the regions once
   * the real size is known.
   */
  private val regions = with(view) {
    val bounds = RectF(
      0f, 0f, width.toFloat(), height.toFloat()
    )

    GestureRegions().apply {
      this.bounds = bounds
      isRightToLeft = view.isRightToLeft
      topRegion = TopRegion(this.bounds)
      bottomRegion = BottomRegion(this.bounds)
      leftRegion = LeftRegion(this.bounds)
      rightRegion = RightRegion(this.bounds)
    }
  }

  init {
    // Keeps tap hit-testing in step with the view's current size.
    view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> updateRegions(v) }
  }

  // region Gesture mapping logic

  fun handleTouch(event: MotionEvent) {
    gestureDetector.onTouchEvent(event)

    // This runs after the detector has handled the event, so a release is only sent once a long
    // press has set the flag.
    if (isPressing && event.isActionUp) {
      isPressing = false
      eventSink.send(
        GestureEvent.Hold(
          GestureEvent.Hold.HoldAction.RELEASE
        )
      )
    }
  }

  /**
   * Returning true here lets GestureDetector go on delivering the rest of the gesture, such as
   * flings and confirmed taps.
   */
  override fun onDown(e: MotionEvent) = true

  override fun onFling(
    e1: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    if (e1 != null) {
      UALog.w("PagerGestureMapper - mapSwipe: $e1, $e2, $velocityX, $velocityY")
      // With a threshold of 1, only single-pointer flings count as swipes.
      if (e1.pointerCount <= MULTI_TOUCH_THRESHOLD && e2.pointerCount <= MULTI_TOUCH_THRESHOLD) {
        val distance = sqrt(((e2.x - e1.x).pow(2) + (e2.y - e1.y).pow(2)).toDouble())

        if (distance < MIN_DISTANCE_FOR_USABLE_ANGLE_PX) return true // not far enough, ignore

        // The y difference is inverted because screen y grows downward. Adding π and then 180°
        // shifts by a full turn, so the result is the plain angle in [0, 360). For example, a
        // straight upward fling gives atan2(+, 0) = 90°, then 270°, then 450 % 360 = 90, which is
        // UP. A downward fling ends at 270, which is DOWN.
        val rawAngle = atan2(e1.y - e2.y, e2.x - e1.x).toDouble() + PI
        val degrees = rawAngle * 180 / PI

        val newAngle = degrees + 180
        val normalizedAngle = newAngle % 360.toDouble()

        // A fling counts only within 15° of vertical; horizontal and diagonal flings map to null
        // and send nothing.
        val newSwipeDirection: SwipeDirection? = when (normalizedAngle) {
          in 75.0..105.0 -> SwipeDirection.UP
          in 255.0..285.0 -> SwipeDirection.DOWN
          else -> null
        }

        newSwipeDirection?.let { direction ->
          eventSink.send(
            GestureEvent.Swipe(direction)
          )
        }
      }
    }
    // The fling is always reported as handled, even when e1 is null or the fling is ignored.
    return true
  }

  override fun onLongPress(e: MotionEvent) {
    isPressing = true
    eventSink.send(GestureEvent.Hold(GestureEvent.Hold.HoldAction.PRESS))
  }

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    val x = e.x
    val y = e.y

    // Regions are checked top, bottom, left, right, and the first match wins. A tap in the central
    // rectangle inside all the insets matches none of them and sends nothing. For example, in a
    // 1000×2000 view a tap at (500, 100) is TOP, and a tap at (100, 1000) is LEFT plus START in
    // left-to-right layouts.
    val edgeLocations = when {
      regions.topRegion.contains(x.toInt(), y.toInt()) -> {
        listOf(EdgeLocation.TOP)
      }

      regions.bottomRegion.contains(x.toInt(), y.toInt()) -> {
        listOf(EdgeLocation.BOTTOM)
      }

      // Side taps emit both the physical side and the logical START or END for the layout
      // direction.
      regions.leftRegion.contains(x.toInt(), y.toInt()) -> {
        listOf(
          EdgeLocation.LEFT,
          if (regions.isRightToLeft) EdgeLocation.END else EdgeLocation.START
        )
      }

      regions.rightRegion.contains(x.toInt(), y.toInt()) -> {
        listOf(
          EdgeLocation.RIGHT,
          if (regions.isRightToLeft) EdgeLocation.START else EdgeLocation.END
        )
      }

      else -> null
    }

    // Each location is sent as its own Tap, in list order.
    edgeLocations?.map {
      GestureEvent.Tap(
        location = it
      )
    }?.forEach {
      eventSink.send(it)
    }

    return true
  }

  // endregion

  // region Private functions

  private fun updateRegions(view: View) {
    // New region objects are built from the view's current size, replacing the previous bounds and
    // all four regions.
    regions.apply {
      bounds = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
      topRegion = TopRegion(bounds)
      bottomRegion = BottomRegion(bounds)
      leftRegion = LeftRegion(bounds)
      rightRegion = RightRegion(bounds)
    }
  }

  // endregion

  // region Companion

  companion object {

    /**
     * The highest pointer count allowed at either end of a fling.
     */
    private const val MULTI_TOUCH_THRESHOLD = 1

    /**
     * The minimum distance in pixels between the start and end of a fling for it to count as a swipe.
     */
    private const val MIN_DISTANCE_FOR_USABLE_ANGLE_PX = 120.0
  }

  // endregion
}
