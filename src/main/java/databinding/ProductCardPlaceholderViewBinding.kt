/*
 * Wraps a shimmer placeholder card: a ShimmerFrameLayout root and six placeholder views, exposed
 * to Java as fields through @JvmField. The companion's @JvmStatic functions let Java call inflate
 * and bind as static methods. bind walks seven ids in a fixed order inside a labeled run block and
 * returns the binding straight out of bind when all of them resolve. Any miss jumps past the block
 * to throw a NullPointerException carrying that id's resource name.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import eu.telmetix.shop.R

/**
 * View binding of res/layout/item_product_card_placeholder.xml, as Android's build generates it from
 * the layout: one field per view with an id that its callers keep (view_guideline only checked). Its
 * callers pass the views by name, so it is written in Kotlin.
 */
class ProductCardPlaceholderViewBinding(
    private val root: ShimmerFrameLayout,
    @JvmField val placeholderBlock: View,
    @JvmField val availabilityLine1: View,
    @JvmField val availabilityLine2: View,
    @JvmField val availabilityLine3: View,
    @JvmField val priceLine1: View,
    @JvmField val priceLine2: View
) : ViewBinding {

    /**
     * Narrows the ViewBinding root type, so callers get a ShimmerFrameLayout without casting.
     */
    override fun getRoot(): ShimmerFrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductCardPlaceholderViewBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductCardPlaceholderViewBinding {
            // The inflater does not attach, so the returned view is the shimmer root. parent!!
            // makes attachToParent true with a null parent throw NullPointerException.
            val root = inflater.inflate(R.layout.item_product_card_placeholder, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ProductCardPlaceholderViewBinding {
            var id = R.id.view_guideline
            // run is inline, so return@missingId only leaves this lambda, while the return inside
            // it exits bind itself. id is a var written inside the block, so afterwards it holds
            // the lookup that failed.
            run missingId@{
                // A miss here ends the block with id still R.id.view_guideline, so the error names
                // it even though no field keeps that view.
                ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_block
                val placeholderBlock = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_line_1
                val availabilityLine1 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_line_2
                val availabilityLine2 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_line_3
                val availabilityLine3 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_line_4
                // Ids view_placeholder_line_1 to _3 fill availabilityLine1 to 3, and _4 and _5
                // fill priceLine1 and priceLine2. Swapping ids changes which field receives which
                // view.
                val priceLine1 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                id = R.id.view_placeholder_line_5
                val priceLine2 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
                // rootView as ShimmerFrameLayout throws ClassCastException if the root is any
                // other view type.
                return ProductCardPlaceholderViewBinding(
                    rootView as ShimmerFrameLayout, placeholderBlock, availabilityLine1, availabilityLine2,
                    availabilityLine3, priceLine1, priceLine2
                )
            }
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
