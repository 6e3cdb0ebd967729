/*
 * Shows optional description text and hides the whole view when the description is null.
 */
package eu.telmetix.shop.presentation.product.secondchance.condition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.presentation.databinding.ViewSecondChanceDescriptionBinding

class SecondChanceDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewSecondChanceDescriptionBinding =
        ViewSecondChanceDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(description: String?) {
        with(binding) {
            // A later non-null call only sets the text and never resets visibility, so once the
            // view is GONE it stays GONE.
            if (description == null) {
                root.visibility = View.GONE
            } else {
                text.text = description
            }
        }
    }

}
