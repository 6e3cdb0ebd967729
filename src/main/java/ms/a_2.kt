package ms

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * ms.a_2 is Groupie's BindableItem (com.xwray.groupie, a stand-in in stubs/) under the app's
 * lowered member names: i its layout, l whether another item is the same row, n the binding of its
 * view, q the view binding it makes of the inflated layout.
 */
abstract class a_2<T : ViewBinding> : BindableItem<T>() {
    abstract fun i(): Int

    abstract fun l(other: Item<*>): Boolean

    abstract fun n(viewBinding: T, position: Int)

    abstract fun q(view: View): T

    override fun getLayout(): Int = i()

    override fun isSameAs(other: Item<*>): Boolean = l(other)

    override fun bind(viewBinding: T, position: Int) = n(viewBinding, position)

    override fun initializeViewBinding(view: View): T = q(view)
}
