/*
 * Shows a text on a drawable background inside a padded FrameLayout, using a layout inflated
 * straight into this view. setMultiDiscriminantText puts a divider string resource in front of the
 * text and colors only that prefix.
 */
package eu.telmetix.shop.presentation.product.mds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.b0_2
import databinding.EntryItemBinding
import eu.telmetix.shop.R
import ui.TextViewSpans
import ui.ViewResources

/**
 * Shows the multi discriminant text on a background
 */
public class MultiDiscriminantEntryItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet, 0) {

    public val binding: EntryItemBinding = run {
        // Inflating with this view as root attaches the layout's children directly to it. The
        // lookup below therefore searches this view, and the binding's root is the item itself.
        LayoutInflater.from(context).inflate(R.layout.subentry_item, this)
        val textView = b0_2.e(this, 2131362665) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362665)
            )
        EntryItemBinding(this, textView)
    }

    /**
     * This runs after the binding initializer, so the children already exist when the background
     * and the equal spacing_16 padding on all four sides are applied.
     */
    init {
        background = ViewResources.drawable(this, R.drawable.material_subentry_item_background)
        val padding = ViewResources.dimension(this, R.dimen.spacing_16)
        setPadding(padding, padding, padding, padding)
    }

    public fun setMultiDiscriminantText(text: String) {
        val productName = context.getString(R.string.multi_discriminant_product_name_divider)
        // With a four-character divider and the text "A", the string is those four characters, a
        // space and "A". Only indices 0 to 4 are colored, so the space stays uncolored.
        val discriminantText = "$productName $text"

        // Colors the product name part of the text
        TextViewSpans.setTextWithColorSpan(
            binding.text,
            discriminantText,
            ViewResources.colorFromAttribute(this, R.attr.colorOnPrimary),
            0,
            productName.length,
        )
    }
}
