/*
 * Builds a bordered card by inflating a merge layout into this ConstraintLayout. It then checks
 * that the image and title views exist, throwing a NullPointerException naming any that are
 * missing, and finally sets a border drawable as the background.
 */
package eu.telmetix.designsystem.mobilecomponents.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.R

public class CenteredImageCard(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        // attachToRoot is true, so the merge layout's children become direct children of this
        // view.
        LayoutInflater.from(context).inflate(R.layout.merge_centered_image_card, this, true)
        // Both found views live only in local variables, so these lookups act purely as
        // construction-time checks.
        val viewIdViewCenteredImageCardImage: ImageView = findViewById<ImageView>(R.id.view_centered_image_card_image) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_centered_image_card_image))
        val viewIdViewCenteredImageCardTitle: TextView = findViewById<TextView>(R.id.view_centered_image_card_title) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
          R.id.view_centered_image_card_title))
        // Set after the super constructor has read XML attributes, so this replaces any background
        // given in layout XML.
        background = context.getDrawable(R.drawable.bg_border_background)
    }
}
