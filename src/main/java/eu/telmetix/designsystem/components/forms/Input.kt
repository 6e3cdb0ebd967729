/*
 * A text field wrapped in a layout that owns the visible background. The wrapper shows valid and
 * invalid looks through custom drawable states and a checkmark, and it can show a permanent
 * placeholder label beside the field. setIsValidInput stores the tri-state validState, which both
 * onCreateDrawableState and onFocusChanged read. A done-key event reaches subscribers only after
 * the intents property has been read, because that read installs the editor action listener.
 */
package eu.telmetix.designsystem.components.forms

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.attributes.AttributeIds
import bindings.InputBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R
import io.reactivex.rxjava3.core.Observable as IntentFlow
import app.input.listener.InputEditorActionListener
import com.jakewharton.rxrelay3.PublishRelay as Provider
import views.setVisible

/**
 * A standard Input element to enter text.
 *
 * A permanent placeholder can be shown next to the input; it can not be combined with the valid
 * state.
 *
 * The hint can be set through the view's XML attributes.
 */
class Input(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Currently the only intent: it carries the field's text.
     */
    sealed class InputIntent {
        data class DoneKeyClicked(val input: String) : InputIntent()
    }

    private val binding: InputBinding

    companion object {
        @JvmField val VALID_STATE_SET = intArrayOf(R.attr.state_valid)
        private val INVALID_STATE_SET = intArrayOf(R.attr.state_invalid)
    }

    /**
     * A single shared exception instance is thrown for every conflict between the valid state and
     * a placeholder.
     */
    object IllegalInputState : IllegalStateException("Permanent placeholders can not be combined with valid state")

    /**
     * Fails at construction if the checkmark drawable cannot be loaded.
     */
    private val checkmarkDrawable = context.getDrawable(R.drawable.ic_checkmark)!!

    private fun setRightDrawable(rightDrawable: Drawable?) {
        binding.input.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
    }

    /**
     * A relay with no replay, so subscribers only receive events emitted after they subscribe.
     */
    @JvmField internal val intentsProvider = Provider.create<InputIntent>()

    /**
     * Each read installs a new editor action listener on the field, replacing any earlier one, and
     * returns the same relay.
     */
    val intents: IntentFlow<InputIntent>
        get() {
            binding.input.setOnEditorActionListener(InputEditorActionListener(this))
            return intentsProvider
        }

    var text: String
        get() = binding.input.text.toString()
        set(input) {
            binding.input.setText(input)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_atom_input, this)
        val inputView = ViewBindings.findChildViewById<AppCompatEditText>(this, R.id.view_input)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_input))
        val placeholderView = ViewBindings.findChildViewById<TextView>(this, R.id.view_input_permanent_placeholder)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_input_permanent_placeholder))
        binding = InputBinding(this, inputView, placeholderView)

        // The checkmark is tinted once, from the colorIconPositive theme attribute.
        checkmarkDrawable.setTint(ki3.e(this, R.attr.colorIconPositive))

        // The background sits on the wrapper, where the valid or invalid drawable states are
        // merged. The field's own background is cleared so that only one frame is drawn.
        background = context.getDrawable(R.drawable.bg_input)
        binding.input.background = null

        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, AttributeIds.toggleAttributes)
            // A null string at index 0 leaves the layout's hint unchanged.
            typedArray.getString(0)?.let {
                binding.input.hint = it
            }
            typedArray.recycle()
        }
    }

    /**
     * Null means neither state: no extra drawable state and no checkmark.
     */
    private var validState: Boolean? = null

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves room for the valid or invalid state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        // Adds exactly one of the two states. For example, true adds state_valid and false adds
        // state_invalid.
        validState?.let {
            mergeDrawableStates(
                drawableState,
                if (it) VALID_STATE_SET else INVALID_STATE_SET
            )
        }

        return drawableState
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // The checkmark is hidden while the user edits.
        if (focused) {
            setRightDrawable(null)
        }

        // The checkmark comes back on blur only when the input was last marked valid.
        if (!focused && validState == true) {
            setRightDrawable(checkmarkDrawable)
        }
    }

    fun setInputType(type: Int) {
        binding.input.inputType = type
    }

    /**
     * Passing null clears both the drawable state and the checkmark. refreshDrawableState makes
     * onCreateDrawableState run again with the new value.
     */
    fun setIsValidInput(isValid: Boolean?) {

        // Rejects marking the input valid while a placeholder is shown.
        if (isValid == true && permanentPlaceholder != null) {
            throw IllegalInputState
        }

        validState = isValid
        setRightDrawable(if (isValid == true) checkmarkDrawable else null)

        refreshDrawableState()
    }

    var permanentPlaceholder: String? = null
        set(placeholder) {
            if (validState == true && field != null) throw IllegalInputState
            field = placeholder

            val permanentPlaceholder = binding.permanentPlaceholder

            // A null placeholder hides the label and leaves its previous text in place.
            if (placeholder != null) {
                permanentPlaceholder.setVisible(true)
                permanentPlaceholder.text = placeholder
            } else {
                permanentPlaceholder.setVisible(false)
            }
        }
}
