/*
 * Shows a sales price, plus an optional struck-through original price, inside a ConstraintLayout.
 * The constructor reads a style attribute and uses it to pick one of two price layouts to inflate.
 * It then checks that both price TextViews exist and stores a matching binding. Callers pass
 * SalesPriceViewState objects to setViewState, which shows or hides the atom. For a non-null state
 * it fills both texts, turns tagged text into strikethrough spans and applies the text sizes for
 * the chosen size.
 */
package eu.telmetix.designsystem.atoms.salesprice

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.attributes.AttributeIds
import app.binding.LayoutBinding
import app.ui.confetti.setVisible
import app.viewlookup.ChildViewFinder
import app.views.bindings.SalesPriceBinding
import app.views.bindings.SalesPriceCompactBinding
import eu.telmetix.shop.R

/**
 * Custom view for sales prices.
 */
class SalesPriceAtom(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Set once in init to either the inline or the compact binding; setupBinding reads it and
     * casts it back to one of those two types.
     */
    private lateinit var binding: LayoutBinding

    init {
        // Stays at PRICE_INLINE when no attributes are given or when the first styled attribute is
        // absent, since getInt falls back to 0.
        var priceStyle = 0
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, AttributeIds.spinnerAttributes).also {
                priceStyle = it.getInt(0, 0)
            }.also {
                // The typed array is recycled right after its single value is copied into
                // priceStyle, so nothing reads it afterwards.
                it.recycle()
            }
        }
        // Each branch inflates its layout with this view as parent, checks that both price views
        // exist and only then creates the binding.
        when (priceStyle) {
            PRICE_INLINE -> {
                LayoutInflater.from(context).inflate(R.layout.merge_atom_price_horizontal, this)
                requirePriceViews()
                binding = SalesPriceBinding(this)
            }
            PRICE_COMPACT -> {
                LayoutInflater.from(context).inflate(R.layout.merge_atom_price_vertical, this)
                requirePriceViews()
                binding = SalesPriceCompactBinding(this)
            }
        }
    }

    /**
     * Throws when the inflated price layout lacks the current or the original price view.
     */
    private fun requirePriceViews() {
        // missingId always holds the ID checked last, so the exception names the first absent
        // view: the current price first, then the original price.
        var missingId = R.id.atom_sales_price_current_price
        if (ChildViewFinder.findChildView<TextView>(this, R.id.atom_sales_price_current_price) != null) {
            missingId = R.id.atom_sales_price_original_price
            if (ChildViewFinder.findChildView<TextView>(this, R.id.atom_sales_price_original_price) != null) {
                return
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun setupBinding(viewState: SalesPriceViewState) {
        // Accepts either binding type; the casts only select it, and both price views are then
        // looked up through its root.
        val binding = binding as? SalesPriceBinding ?: binding as? SalesPriceCompactBinding
            ?: throw Error("Sales price atom should either have MergeAtomPriceHorizontalBinding or MergeAtomPriceVerticalBinding")

        // The non-null assertions rely on requirePriceViews having found both views when the
        // layout was inflated.
        val originalPriceTextView: TextView =
            binding.root.findViewById<TextView>(R.id.atom_sales_price_original_price)!!
        val salesPriceTextView: TextView =
            binding.root.findViewById<TextView>(R.id.atom_sales_price_current_price)!!
        val salesPrice: String? = viewState.salesPrice
        val originalPrice: String? = viewState.listPrice
        // Shown only when a list price exists and differs from the sales price, so a null list
        // price, or both prices equal to "12,99", hides it.
        originalPriceTextView.setVisible(originalPrice != null && salesPrice != originalPrice)
        val shouldShowPrefix: Boolean = viewState.shouldShowPrefix

        // Null when there is no list price, which clears the text below. Otherwise the list price
        // is formatted into one of two string resources chosen by shouldShowPrefix, and that text
        // may carry strike-through tags.
        val originalPriceText: SpannableStringBuilder? = originalPrice?.let {
            val text = context.resources.getString(
                if (shouldShowPrefix) {
                    R.string.sales_price_retail_price_nl_region
                } else {
                    R.string.sales_price_retail_price_other_region
                }, it
            )

            SpannableStringBuilder(text).apply {
                val strikethroughTagStart = "<strike-through>"
                val strikethroughTagEnd = "</strike-through>"

                // Turns every tagged part into a strikethrough span and removes the tags
                while (this.indexOf(strikethroughTagStart) != -1) {
                    // The span runs from the start tag to the end tag before either is removed.
                    // The builder shifts the span as the tags are deleted, so it ends up covering
                    // only the tagged text. Example: in "a<strike-through>5</strike-through>" the
                    // span first covers 1..18; after both deletions the text is "a5" and the span
                    // covers "5".
                    val start = indexOf(strikethroughTagStart)
                    val end = indexOf(strikethroughTagEnd)
                    setSpan(StrikethroughSpan(), start, end, 0)
                    // Each pass removes one pair of tags, so the loop ends once no start tag is
                    // left.
                    delete(
                        indexOf(strikethroughTagStart),
                        indexOf(strikethroughTagStart)
                                + strikethroughTagStart.length
                    )
                    delete(
                        indexOf(strikethroughTagEnd),
                        indexOf(strikethroughTagEnd)
                                + strikethroughTagEnd.length
                    )
                }
            }
        }
        originalPriceTextView.text = originalPriceText
        salesPriceTextView.text = salesPrice

        // Sizes are in scaled pixels; in both sizes the sales price is set larger than the
        // original price.
        when(viewState.size) {
            SalesPriceViewState.SalesPriceSize.SMALL -> {
                salesPriceTextView.textSize = 15f
                originalPriceTextView.textSize = 12f
            }
            SalesPriceViewState.SalesPriceSize.TINY -> {
                salesPriceTextView.textSize = 13f
                originalPriceTextView.textSize = 11f
            }
        }
    }

    /**
     * Can be called repeatedly; each non-null state rewrites both texts, the original price's
     * visibility and the sizes.
     */
    fun setViewState(viewState: SalesPriceViewState?) {
        // A null state hides the whole atom, and a later non-null state makes it visible again.
        setVisible(viewState != null)
        if (viewState != null) setupBinding(viewState)
    }

    /**
     * Values of the style attribute read in init; PRICE_INLINE selects the horizontal layout and
     * PRICE_COMPACT the vertical one.
     */
    companion object {
        const val PRICE_INLINE = 0

        const val PRICE_COMPACT = 1
    }
}
