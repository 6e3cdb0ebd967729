/*
 * Provides a ConstraintLayout that inflates the header block layout as its one child and exposes
 * the resulting binding so callers can fill in the views.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.HeaderBlockBinding
import eu.telmetix.shop.R

class HeaderBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: HeaderBlockBinding

    init {
        // With attachToRoot false, inflate returns the inflated child itself, so it must be added
        // by hand before it is bound.
        val view = LayoutInflater.from(context).inflate(R.layout.item_header_block, this, false)
        addView(view)

        binding = HeaderBlockBinding.bind(view)
    }
}
