/*
 * Wraps an Android Drawable as a Compose Painter. Alpha, color filter and layout direction are
 * passed on to the drawable, and each draw sizes it to the draw area before painting onto the
 * native canvas. While remembered, the painter attaches its own Drawable.Callback, makes the
 * drawable visible and starts it if it is animatable; forgetting or abandoning undoes all three.
 * Invalidations from the drawable bump a counter that onDraw reads and refresh the reported
 * intrinsic size, and scheduled frames run on the shared main-thread handler.
 */
package app.debugtool.ui

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.gms.internal.ads.sl2

import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable].
 */
class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Raised by each invalidateDrawable call and read at the top of onDraw; its value is never
     * used.
     */
    private var invalidateCount by sl2.f(0)

    /**
     * Starts at the drawable's intrinsic size, or Size.Unspecified when either dimension is
     * negative, as Android reports -1 for no intrinsic size; it is recomputed on each
     * invalidation.
     */
    private var sizeState by sl2.f(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        },
    )

    /**
     * Built on first use in onRemembered, so the same Callback instance is attached and later
     * detached.
     */
    private val callback by lazy {
        Callback()
    }

    /**
     * Gives the drawable intrinsic-size bounds up front; a drawable without an intrinsic size
     * keeps its current bounds until the first draw.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 onto 0..255 with rounding and clamping: 0.5 gives 127.5, rounded to 128; 1.2
        // gives 306, clamped to 255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun onRemembered() {
        // Update the drawable's callback to our callback
        drawable.callback = callback
        // Passing restart as true asks the drawable to restart any animation it runs from the
        // beginning.
        drawable.setVisible(true, true)

        // If the drawable is animated, start it too. We only need to do this on
        // onRemembered as we stop on onForgotten/onAbandoned
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    /**
     * Returns the drawable's own answer, which is true only when the direction change altered how
     * it looks.
     */
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = sizeState

    override fun DrawScope.onDraw() {
        // Read the count so that we're subscribed to it. Does nothing else.
        @Suppress("UNUSED_VARIABLE")
        val count = invalidateCount

        drawIntoCanvas { canvas ->
            try {
                canvas.save()
                // On API 28-30 an AnimatedImageDrawable is scaled through the canvas
                // instead of through its bounds.

                val sdkVersion = Build.VERSION.SDK_INT
                // Example: drawn at 200x100 with an intrinsic size of 100x50, the canvas is scaled
                // by 2 on both axes and the bounds stay as set.
                if (sdkVersion in 28..30 && drawable is AnimatedImageDrawable) {
                    canvas.scale(
                        size.width / intrinsicSize.width,
                        size.height / intrinsicSize.height,
                    )
                } else {
                    // Bounds follow the current draw size rounded to whole pixels, so 99.6x40.2
                    // becomes 100x40.
                    drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
                }

                drawable.draw(canvas.nativeCanvas)
            } finally {
                // Undoes the save above even when drawing throws, so the scale does not carry over
                // to later draws.
                canvas.restore()
            }
        }
    }

    override fun onForgotten() {
        onAbandoned()
    }

    override fun onAbandoned() {
        if (drawable is Animatable) {
            drawable.stop()
        }
        // Hiding the drawable and clearing the callback stop later invalidations and scheduling
        // from reaching this painter.
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    private inner class Callback : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) {
            // The intrinsic size is read again as well, because a drawable that invalidates may
            // have changed its dimensions.
            invalidateCount += 1
            sizeState = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
        }

        /**
         * Frames are posted to the main-thread handler at the uptime the drawable asks for.
         */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            handler.postAtTime(what, `when`)
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            handler.removeCallbacks(what)
        }
    }

}
