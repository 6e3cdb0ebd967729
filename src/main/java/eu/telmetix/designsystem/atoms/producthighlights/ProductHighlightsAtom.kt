/*
 * Shows up to three highlight lines, each with its own bullet, from a ProductHighlights value. A
 * null value hides the whole layout. Otherwise each slot's bullet and text are shown or hidden
 * through setVisible, according to whether that highlight is non-null.
 */
package eu.telmetix.designsystem.atoms.producthighlights

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import databinding.AtomProductHighlightsBinding
import extensions.setVisible
import model.ProductHighlights

class ProductHighlightsAtom(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: AtomProductHighlightsBinding

    init {
        inflate(context, 2131558735, this)

        binding = AtomProductHighlightsBinding.bind(this)
    }

    fun bindHighlights(highlights: ProductHighlights?) {
        with(binding) {
            // Inside with(binding) this still resolves to the atom itself, so it hides or reshows
            // the whole layout, including one that an earlier null had hidden.
            isGone = highlights == null
            highlights?.apply {
                // Texts are set even when null, which clears a line left from an earlier bind.
                atomProductHighlightsHighlight1Text.text = first
                atomProductHighlightsHighlight2Text.text = second
                atomProductHighlightsHighlight3Text.text = third
                // Bullet and text share one condition per slot. With first = "Fast", second = null
                // and third = "Cheap", slots 1 and 3 show and slot 2 hides.
                atomProductHighlightsBullet1.setVisible(first != null)
                atomProductHighlightsHighlight1Text.setVisible(first != null)
                atomProductHighlightsBullet2.setVisible(second != null)
                atomProductHighlightsHighlight2Text.setVisible(second != null)
                atomProductHighlightsBullet3.setVisible(third != null)
                atomProductHighlightsHighlight3Text.setVisible(third != null)
            }
        }
    }
}
