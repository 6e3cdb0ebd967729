/*
 * Supplies a placeholder list item for store rows. It gives the layout resource, does nothing on
 * bind, and builds its view binding from five child views looked up by id. Building the binding
 * requires a ShimmerFrameLayout root that holds all five children. If any child is missing, it
 * throws with that child's resource name.
 */
package app.ui.storeoverview

import app.binding.adapter.ViewBindingAdapter
import android.view.View
import androidx.viewbinding.ViewBindings
import bindings.PhysicalStorePlaceholderBinding
import com.facebook.shimmer.ShimmerFrameLayout
import eu.telmetix.shop.R

internal object PhysicalStorePlaceholderItem : ViewBindingAdapter<PhysicalStorePlaceholderBinding>() {

    override fun getLayout(): Int = R.layout.item_physical_store_placeholder

    /**
     * The placeholder shows no data, so the position is ignored.
     */
    override fun bind(binding: PhysicalStorePlaceholderBinding, position: Int) = Unit

    override fun createBinding(view: View): PhysicalStorePlaceholderBinding {
        // Remembers the id being looked up so a missing view can be reported by name
        var id = R.id.view_placeholder1
        // The lookups are nested, so the first null stops the chain. For example, if
        // view_placeholder3 is absent, id still holds view_placeholder3 when control falls through
        // to the throw.
        val placeholder1 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder1)
        if (placeholder1 != null) {
            id = R.id.view_placeholder2
            val placeholder2 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder2)
            if (placeholder2 != null) {
                id = R.id.view_placeholder3
                val placeholder3 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder3)
                if (placeholder3 != null) {
                    id = R.id.view_placeholder4
                    val placeholder4 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder4)
                    if (placeholder4 != null) {
                        id = R.id.view_placeholder5
                        val placeholder5 = ViewBindings.findChildViewById<View>(view, R.id.view_placeholder5)
                        if (placeholder5 != null) {
                            // The cast fails with a ClassCastException if the inflated root is not
                            // a ShimmerFrameLayout.
                            return PhysicalStorePlaceholderBinding(
                                view as ShimmerFrameLayout,
                                placeholder1,
                                placeholder2,
                                placeholder3,
                                placeholder4,
                                placeholder5,
                            )
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returns null. getResourceName turns the numeric id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
