package com.google.android.gms.internal.ads

import android.view.View
import androidx.annotation.AttrRes

/**
 * ViewExt.dimensionCompat's helper: its callers (the checkout confetti, the customer-service link
 * span) pass theme colour attributes and use the result as a colour, as ki3.e gives it.
 */
object ViewDimensions {
    @JvmStatic
    fun dimensionPixels(view: View, @AttrRes colorAttribute: Int): Int = ki3.e(view, colorAttribute)
}
