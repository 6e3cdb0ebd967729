/*
 * Shows a compact product reference: init inflates a merge layout into this ConstraintLayout,
 * fails fast if the image, name or suitable-for views are missing, and keeps all three in the
 * binding. render then writes the name from a ViewState and picks one image address to load, and
 * it never touches the suitable-for text.
 */
package eu.telmetix.designsystem.components.product.productreference

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.CompactProductReferenceBinding
import coil3.load
import eu.telmetix.designsystem.atoms.productimage.ProductImageAtom
import eu.telmetix.shop.R
import product.image.ProductImageViewState
import kotlinx.parcelize.Parcelize

class CompactProductReference(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: CompactProductReferenceBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_compact_product_reference, this)
        // A missing view throws with its resource name here, during construction, rather than
        // surfacing later in render.
        val productImageAtom = ViewBindings.findChildViewById<ProductImageAtom>(this, R.id.view_product_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_image)
            )
        val productNameTextView = ViewBindings.findChildViewById<TextView>(this, R.id.view_product_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_name)
            )
        val suitableForText = ViewBindings.findChildViewById<TextView>(this, R.id.view_suitable_for_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_suitable_for_text)
            )
        binding = CompactProductReferenceBinding(this, productImageAtom, productNameTextView, suitableForText)
    }

    /**
     * Shows the product's name and, when the state has an image, loads it: the high-resolution
     * address where there is one, else the low-resolution one.
     */
    fun render(viewState: ViewState) {
        binding.viewProductName.text = viewState.productName
        // When imageViewState is null no load happens, so a reused view keeps whatever image it
        // showed before.
        viewState.imageViewState?.let {
            binding.viewProductImage.load(it.highResUrl ?: it.lowResUrl)
        }
    }

    /**
     * Parcelable so the state can be put in a Bundle; render reads productName and imageViewState
     * only, not visitIsHelpOrReturn.
     */
    @Parcelize
    data class ViewState(
        val productName: String,
        val imageViewState: ProductImageViewState?,
        val visitIsHelpOrReturn: Boolean
    ) : Parcelable
}
