/*
 * A view that shows a specialist's name and category. Both start from XML attributes and can be
 * changed later through the setters. The name text passes through appendColoredDot with the
 * hotOrange color, both in init and in setName. The two setters hide their text view when given
 * null, whereas init leaves visibility unchanged.
 */
package eu.telmetix.shop.selretec.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.SpecialistBinding
import app.styleable.SpecialistAttrs
import textutil.TextFormatter.appendColoredDot
import eu.telmetix.shop.R

class SpecialistComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: SpecialistBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_specialist, this, false)
        addView(view)

        binding = SpecialistBinding.bind(view)
        val nameText = binding.nameText
        val categoryText = binding.categoryText
        // The attributes are resolved against the theme, with no default style attribute or style
        // resource.
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            SpecialistAttrs.ATTRS, 0, 0
        )
        try {
            // Attribute index 1 holds the name, index 0 the category
            val name: String? = typeArray.getString(1)
            val category: String? = typeArray.getString(0)
            // A missing name attribute leaves the text null, with no colored dot.
            nameText.text = name?.let { appendColoredDot(context.getColor(R.color.hotOrange), it) }
            categoryText.text = category

        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typeArray.recycle()
        }
    }

    /**
     * A null category hides the view, and any non-null value, even empty text, shows it.
     */
    fun setCategory(category: String?) {
        binding.categoryText.apply {
            visibility = if (category == null) GONE else VISIBLE
            text = category
        }
    }

    /**
     * A null name hides the view. Otherwise the view is shown with the dotted name.
     */
    fun setName(name: String?) {
        binding.nameText.apply {
            visibility = if (name == null) GONE else VISIBLE
            text = name?.let { appendColoredDot(context.getColor(R.color.hotOrange), it) }
        }
    }
}
