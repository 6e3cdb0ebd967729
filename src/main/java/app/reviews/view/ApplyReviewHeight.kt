/*
 * Re-anchors a review item's content view below its title with a gap_6 margin and gives it a fixed
 * pixel height, after suspending for 100 ms.
 */
package app.reviews.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.bindings.ProductReviewItemBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.reviews.ProductReviewItem
import kotlinx.coroutines.delay

internal suspend fun applyReviewHeight(
    binding: ProductReviewItemBinding,
    reviewItem: ProductReviewItem,
    height: Int
) {
    // The constraint and size changes are applied only after this 100 ms suspension, so callers
    // see them later, not at call time.
    delay(100L)
    val cs = ConstraintSet()
    val root = binding.root
    val contentView = binding.contentView
    // Cloning copies the root's current constraints, so applying the set changes only the content
    // view's connection and leaves the other children as they were.
    cs.clone(root)
    cs.connect(
        contentView.id, 3,
        binding.titleView.id, 3,
        reviewItem.binding.root.context.resources.getDimensionPixelSize(
            R.dimen.gap_6
        )
    )
    // Replacing the layout params fixes the height in pixels; applyTo then writes the cloned
    // constraints onto these new params.
    contentView.layoutParams = ConstraintLayout.LayoutParams(-1, height)
    cs.applyTo(binding.root)
    reviewItem.binding.root.invalidate()
}
