/*
 * Supplies a Groupie list item that shows a static, shimmering product card placeholder. Groupie
 * inflates the layout named by getLayout and then calls initializeViewBinding, which looks up each
 * required child by ID and packs the children into a ProductCardPlaceholderViewBinding. bind
 * deliberately does nothing, because the placeholder carries no data.
 */
package app.secondchance2

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ProductCardPlaceholderViewBinding
import eu.telmetix.shop.R

class ProductCardPlaceholderBinding : BindableItem<ProductCardPlaceholderViewBinding>() {
    /**
     * The layout's root must be a ShimmerFrameLayout, and it must contain every ID looked up
     * below, or binding throws.
     */
    override fun getLayout(): Int = R.layout.item_product_card_placeholder

    /**
     * No state is pushed into the views, so a recycled placeholder looks exactly as it did when
     * first inflated.
     */
    override fun bind(viewBinding: ProductCardPlaceholderViewBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ProductCardPlaceholderViewBinding {
        // The guideline only has to be present. Its absence fails at once with the resource name
        // in the message, before any other lookup runs.
        val guideLine: Guideline? = ViewBindings.findChildViewById(view, R.id.view_guideline)
        if (guideLine == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_guideline)}")
        }
        // An unchecked cast: if the root is any other view type, this throws ClassCastException
        // rather than the NullPointerException used for missing children.
        val root = view as ShimmerFrameLayout
        val placeholderBlock: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_block)
        val secondAvailabilityLine: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_line_1)
        val thirdAvailabilityLine: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_line_2)
        val additionalDetailsLine: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_line_3)
        val titleLine1: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_line_4)
        val titleLine2: View? = ViewBindings.findChildViewById(view, R.id.view_placeholder_line_5)

        // Each lookup that returned null throws here, naming the first missing ID in argument
        // order, so a partly matching layout never yields a binding.
        return ProductCardPlaceholderViewBinding(
            root = root,
            placeholderBlock = placeholderBlock ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_block)}"),
            availabilityLine1 = secondAvailabilityLine ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_line_1)}"),
            availabilityLine2 = thirdAvailabilityLine ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_line_2)}"),
            availabilityLine3 = additionalDetailsLine ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_line_3)}"),
            priceLine1 = titleLine1 ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_line_4)}"),
            priceLine2 = titleLine2 ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_placeholder_line_5)}")
        )
    }
}
