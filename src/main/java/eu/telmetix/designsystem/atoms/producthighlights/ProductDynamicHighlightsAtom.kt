/*
 * A layout that inflates its content into itself and keeps a binding to it. It also builds
 * highlight text from a label and value pair, giving only the label part a colour looked up by
 * getColorFromAttr from a theme attribute.
 */
package eu.telmetix.designsystem.atoms.producthighlights

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AtomProductDynamicHighlightsBinding
import extensions.getColorFromAttr

class ProductDynamicHighlightsAtom(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: AtomProductDynamicHighlightsBinding

    init {
        inflate(context, 2131558734, this)

        // bind must come after inflate, because it looks up the child views that inflate has just
        // attached to this layout.
        binding =
            AtomProductDynamicHighlightsBinding.bind(this)
    }

    /**
     * For ("Size", "XL") the result reads "Size: XL" and colours only "Size: ". Nothing is set on
     * the binding; the caller places the returned text.
     */
    fun createHighlightText(highlight: Pair<String, String>): SpannableStringBuilder =
        SpannableStringBuilder().append(
            "${highlight.first}: ",
            ForegroundColorSpan(getColorFromAttr(2130968984)),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ).append(highlight.second)
}
