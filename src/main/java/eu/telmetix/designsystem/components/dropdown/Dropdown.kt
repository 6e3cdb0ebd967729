/*
 * Inflates a dropdown layout into itself, checks that both the arrow image and the text child
 * exist, and draws a bordered background. Only the text view is kept in the binding, and it
 * receives all later setText calls.
 */
package eu.telmetix.designsystem.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.views.bindings.DropdownBinding
import eu.telmetix.shop.R

open class Dropdown(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    private val binding: DropdownBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_component_dropdown, this)
        // The arrow is only checked for presence. It is not kept, so nothing here can change it
        // later.
        ViewBindings.findChildViewById<ImageView>(this, R.id.component_dropdown_arrow)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.component_dropdown_arrow))
        val textView = ViewBindings.findChildViewById<TextView>(this, R.id.component_dropdown_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.component_dropdown_text))
        binding = DropdownBinding(this, textView)
        setBackgroundResource(R.drawable.bg_border_background)
    }

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }
}
