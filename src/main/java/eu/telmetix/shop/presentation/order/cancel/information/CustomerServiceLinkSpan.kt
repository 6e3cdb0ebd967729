/*
 * Clickable span the fragment places over each link in the information text; a tap sends
 * CustomerServiceClicked to the fragment's view model, and drawing drops the underline and colours
 * the text from the link theme attribute.
 */
package eu.telmetix.shop.presentation.order.cancel.information

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import eu.telmetix.shop.R
import app.ui.confetti.dimensionCompat

class CustomerServiceLinkSpan(private val fragment: CancelOrderInfoFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.viewModel.onEvent(CancelOrderInfoEvent.CustomerServiceClicked)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // Read through binding at draw time, so it needs the fragment's view to exist.
        ds.color = fragment.binding.root.dimensionCompat(R.attr.colorTypographyLink)
    }
}
