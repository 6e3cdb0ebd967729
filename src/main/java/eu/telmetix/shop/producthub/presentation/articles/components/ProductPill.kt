/*
 * Inflates a product pill that sizes to its content, pads itself from dimension resources and
 * starts with the not-selected background.
 */
package eu.telmetix.shop.producthub.presentation.articles.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ItemProductPillBinding
import eu.telmetix.shop.R

class ProductPill(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: ItemProductPillBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_product_pill, this)
        binding = ItemProductPillBinding.bind(this)

        // Both dimensions wrap content, so the pill's size follows its inflated layout plus its
        // padding.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Horizontal padding goes on the left and right and vertical padding on the top and
        // bottom, all in whole pixels.
        setPadding(
            resources.getDimensionPixelSize(R.dimen.pill_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.pill_padding_vertical),
            resources.getDimensionPixelSize(R.dimen.pill_padding_horizontal),
            resources.getDimensionPixelSize(R.dimen.pill_padding_vertical)
        )

        background = context.getDrawable(R.drawable.bg_product_pill_not_selected)
    }
}
