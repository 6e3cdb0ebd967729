/*
 * A banner view that inflates its layout as a child and reads one styled attribute to show or hide
 * the close button. It then switches between loading, text and hidden looks. bindState drives
 * every later update: a non-null state makes the banner visible and sets the shimmer, text and
 * start icon from its variant, while a null state hides it.
 */
package eu.telmetix.shop.presentation.uspbanner

import Lp.Styleables

import Wk.isVisible

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.telmetix.shop.R

import gq.UspBannerViewBinding

class UspBannerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: UspBannerViewBinding

    init {
        // Inflated without attaching and then added, so the binding is bound to this child rather
        // than to the banner itself.
        val root = LayoutInflater.from(context).inflate(R.layout.usp_banner_view, this, false) as ConstraintLayout
        addView(root)

        binding = UspBannerViewBinding.bind(root)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, Styleables.UspBannerView).apply {
                // The first attribute decides whether the close button is shown
                binding.close.visibility = if (getBoolean(0, true)) VISIBLE else GONE

                recycle()
            }
        }
    }

    fun bindState(state: UspBannerState?) {
        if (state != null) {
            binding.apply {
                val variant = state.variant
                // Made visible before the variant switch, so the Hidden branch below can still set
                // GONE.
                this@UspBannerView.visibility = VISIBLE

                shimmer.isVisible = variant is UspBannerState.Variant.Loading
                text.isVisible = variant is UspBannerState.Variant.Text || variant is UspBannerState.Variant.TextWithIcon

                // A 0 resource clears the start drawable, so Loading and Hidden leave no icon
                // beside the text.
                text.setCompoundDrawablesWithIntrinsicBounds(
                    if (variant is UspBannerState.Variant.Text || variant is UspBannerState.Variant.TextWithIcon) state.iconRes else 0,
                    0,
                    0,
                    0
                )

                when (variant) {
                    is UspBannerState.Variant.Text -> {
                        text.text = variant.text
                    }
                    is UspBannerState.Variant.Loading -> {
                        // Only the image is set here; this method never changes the icon's
                        // visibility.
                        icon.setImageResource(state.iconRes)
                    }
                    is UspBannerState.Variant.Hidden -> {
                        // Hidden sets this view to GONE; any later non-null state makes it visible
                        // again.
                        visibility = GONE
                    }
                    is UspBannerState.Variant.TextWithIcon -> {
                        text.text = variant.text
                    }
                    else -> Unit
                }
            }
        } else {
            isVisible = false
        }
    }
}
