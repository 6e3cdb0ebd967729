package app.viewlookup

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/**
 * The binding classes' view lookup (AndroidX ViewBinding's findChildViewById), under the name the
 * design-system atoms call it by.
 */
object ChildViewFinder {
    @JvmStatic
    fun <T : View> findChildView(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
