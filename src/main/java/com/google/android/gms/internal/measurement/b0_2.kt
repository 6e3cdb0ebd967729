package com.google.android.gms.internal.measurement

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * AndroidX ViewBinding's `ViewBindings` under the name the inflating views import it by: `e(view, id)`
 * is findChildViewById, which the callers cast to the view type they expect.
 */
object b0_2 {
    @JvmStatic
    fun e(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
