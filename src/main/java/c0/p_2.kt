package c0

import android.view.View
import androidx.viewbinding.ViewBindings

/** c0.p_2.g(root, id) is ViewBindings.findChildViewById: the view of that id under root, or null. */
object p_2 {
    @JvmStatic
    fun g(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
