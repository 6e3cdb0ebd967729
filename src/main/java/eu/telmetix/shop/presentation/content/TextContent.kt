/*
 * A title and body text block: it inflates its layout, requires both text views, and exposes them
 * through binding with the root.
 */
package eu.telmetix.shop.presentation.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.b0_2
import databinding.TextContentBinding

class TextContent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    val binding: TextContentBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558913, this, false)
        addView(view)
        // A missing title or body stops construction with a NullPointerException naming the
        // resource.
        val title = b0_2.e(view, 2131363296) as TextView?
            ?: throw missingViewException(view, 2131363296)
        val body = b0_2.e(view, 2131363307) as TextView?
            ?: throw missingViewException(view, 2131363307)
        // Both children are TextViews, so passing title and body in the wrong order would compile
        // but swap their roles.
        binding = TextContentBinding(view as ConstraintLayout, title, body)
    }
}

// Builds the exception thrown when a required child view is missing from the inflated layout
private fun missingViewException(view: View, id: Int): NullPointerException {
    // An unknown id makes getResourceName throw Resources.NotFoundException instead.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
}
