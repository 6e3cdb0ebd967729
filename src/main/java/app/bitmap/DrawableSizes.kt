package app.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * ARGB_8888 is tried before RGBA_F16, so order here is preference order.
 */
val preferredConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

val hardwareConfig = Bitmap.Config.HARDWARE

// The bitmap's own size wins over the drawable's intrinsic size when there is a bitmap.
val Drawable.height get() = ((this as? BitmapDrawable)?.bitmap?.height) ?: intrinsicHeight
/**
 * Falls back to intrinsic size for non-bitmap drawables, which may report -1.
 */
val Drawable.width get() = ((this as? BitmapDrawable)?.bitmap?.width) ?: intrinsicWidth
