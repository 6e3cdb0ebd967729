/*
 * An introduction block: it inflates a layout with a text view, an image and a divider, stops
 * construction with a NullPointerException naming any missing child, and exposes all three through
 * binding so the caller can fill them.
 */
package eu.telmetix.shop.presentation.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.IntroductionContentBinding
import com.google.android.gms.internal.measurement.b0_2

class IntroductionContent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    val binding: IntroductionContentBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558887, this, false)
        addView(view)
        val text = b0_2.e(view, 2131363296) as TextView?
            ?: throw missingViewException(view, 2131363296)
        val image = b0_2.e(view, 2131363436) as ImageView?
            ?: throw missingViewException(view, 2131363436)
        // Kept as a plain View, so any view type with this id passes the check.
        val divider = b0_2.e(view, 2131363744)
            ?: throw missingViewException(view, 2131363744)
        // The order here is divider, image, text, then root, which differs from the other content
        // views; arguments are positional and must follow the binding's constructor.
        binding = IntroductionContentBinding(divider, image, text, view as ConstraintLayout)
    }
}

// Builds the exception thrown when a required child view is missing from the inflated layout
private fun missingViewException(view: View, id: Int): NullPointerException {
    // An unknown id makes getResourceName throw Resources.NotFoundException instead.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
}
