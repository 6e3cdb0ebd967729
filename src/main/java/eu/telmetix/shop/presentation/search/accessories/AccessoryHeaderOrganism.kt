/*
 * Custom header view that shows either a shimmer placeholder or a compact product reference,
 * depending on whether its ViewState carries a reference. The layout is inflated straight into
 * this ConstraintLayout, and render is the only method that updates it.
 */
package eu.telmetix.shop.presentation.search.accessories

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.confetti.setVisible
import eu.telmetix.designsystem.components.product.productreference.CompactProductReference
import eu.telmetix.shop.presentation.databinding.ViewAccessoryHeaderBinding
import kotlinx.parcelize.Parcelize

class AccessoryHeaderOrganism(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding = ViewAccessoryHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @Parcelize
    data class ViewState(val productReference: CompactProductReference.ViewState? = null) : Parcelable

    fun render(viewState: ViewState) {
        val shimmerView = binding.viewPlaceHolder
        val productReference = binding.viewAccessoryProductReference
        val newProductReference = viewState.productReference

        // Exactly one of the two views is visible. With a null reference the product view is
        // hidden but keeps its last content, because its render call is skipped.
        shimmerView.setVisible(newProductReference == null)
        productReference.setVisible(newProductReference != null)

        newProductReference?.let {
            productReference.render(it)
        }
    }
}
