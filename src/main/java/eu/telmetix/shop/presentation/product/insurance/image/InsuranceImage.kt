/*
 * Custom ConstraintLayout that gets its children by inflating InsuranceImageBinding into itself.
 */
package eu.telmetix.shop.presentation.product.insurance.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.presentation.databinding.InsuranceImageBinding

/**
 * Lightweight view that is made of just two images.
 */
class InsuranceImage(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Passing this as the parent attaches the inflated children directly to this layout.
     */
    private val binding = InsuranceImageBinding.inflate(LayoutInflater.from(context), this)
}
