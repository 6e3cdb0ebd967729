package com.google.android.gms.internal.ads

import android.content.Context
import android.util.TypedValue
import androidx.annotation.IntegerRes
import kotlin.math.roundToInt

/**
 * The callers' gap helper: b(context, gap) is the gap integer resource (in dp) as pixels of the
 * current screen. c() is Compose runtime's invalidApplier, which the lowered composables call
 * where a node would be emitted into a composer that has no applier (internal to the runtime, so
 * its body stands here: it throws).
 */
object le_2 {
    @JvmStatic
    fun b(context: Context, @IntegerRes gapRes: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            context.resources.getInteger(gapRes).toFloat(),
            context.resources.displayMetrics,
        ).roundToInt()

    @JvmStatic
    fun c(): Unit = error("Invalid applier")
}
