package com.google.android.gms.internal.ads

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

/**
 * The callers' name for Material's MaterialColors: the colour that a theme attribute holds.
 */
object ki3 {
    @JvmStatic
    fun e(view: View, @AttrRes colorAttribute: Int): Int = MaterialColors.getColor(view, colorAttribute)

    @JvmStatic
    fun c(@AttrRes colorAttribute: Int, context: Context, errorMessageComponent: String): Int =
        MaterialColors.getColor(context, colorAttribute, errorMessageComponent)
}
