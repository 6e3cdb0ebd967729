package eu.telmetix.designsystem.components.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.views.bindings.SelectableCardBinding
import eu.telmetix.shop.R

/**
 * This component is to show view in card view with some styling.
 *
 * @param context is the current context.
 * @param attributeSet is the set of attributes of this view.
 *
 * @property view is view we want to show.
 */
class SelectableCard(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    private val binding: SelectableCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_selectable_card_view, this)
        // The card view is only checked for existence; the binding keeps just the content frame.
        val viewCardContent = ViewBindings.findChildViewById<FrameLayout>(this, R.id.view_card_content)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_card_content))
        ViewBindings.findChildViewById<CardView>(this, R.id.view_selectable_card)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_selectable_card))
        binding = SelectableCardBinding(this, viewCardContent)
        // The card takes focus before its children and can be focused by touch, so a tap selects
        // the card itself.
        descendantFocusability = FOCUS_BEFORE_DESCENDANTS
        isFocusableInTouchMode = true
    }

    /**
     * Reading returns the content container, not the view that was last set.
     */
    var view: View
        get() = binding.viewCardContent
        @SuppressLint("CheckResult")
        set(view) {
            // Clears the container first so it only ever holds the most recently set view.
            binding.viewCardContent.removeAllViews()
            binding.viewCardContent.addView(view)
        }
}
