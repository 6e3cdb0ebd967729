/*
 * A title, image and body block: it inflates its layout, requires all three children, and exposes
 * them through binding. A missing child stops construction with a NullPointerException that names
 * its resource.
 */
package eu.telmetix.shop.presentation.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.TextAndImageContentBinding
import com.google.android.gms.internal.measurement.b0_2

class TextAndImageContent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    val binding: TextAndImageContentBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558911, this, false)
        addView(view)
        // This uses the same id as the text view in IntroductionContent and the title in
        // TextContent.
        val title = b0_2.e(view, 2131363296) as TextView?
            ?: throw missingViewException(view, 2131363296)
        val image = b0_2.e(view, 2131363298) as ImageView?
            ?: throw missingViewException(view, 2131363298)
        val body = b0_2.e(view, 2131363307) as TextView?
            ?: throw missingViewException(view, 2131363307)
        // Image comes first here, then title, body and root; arguments are positional, so swapping
        // the two TextViews would compile but bind them wrongly.
        binding = TextAndImageContentBinding(image, title, body, view as ConstraintLayout)
    }
}

// Builds the exception thrown when a required child view is missing from the inflated layout
private fun missingViewException(view: View, id: Int): NullPointerException {
    // An unknown id makes getResourceName throw Resources.NotFoundException instead.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
}
