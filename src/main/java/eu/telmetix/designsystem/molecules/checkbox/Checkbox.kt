/*
 * Wraps an inflated checkbox layout in a custom view that is driven only through setViewState and
 * reports taps through interactions. setViewState shows and fills the inner checkbox from a
 * ViewState, or hides it when given null. interactions turns taps on the whole layout into Click
 * events that carry the state the tap asks for. Nothing shown here flips the checkbox on a tap, so
 * its checked state changes here only when a new ViewState is pushed in.
 */
package eu.telmetix.designsystem.molecules.checkbox

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.CheckboxBinding
import kotlinx.parcelize.Parcelize
import io.reactivex.rxjava3.core.Observable
import views.ViewClicks
import views.ViewVisibility

class Checkbox(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    /**
     * Inflates into this layout during construction, so binding.checkbox exists before any other
     * member runs.
     */
    private val binding = CheckboxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each read of this getter builds a new Observable chain.
     */
    val interactions: Observable<Interaction.Click>
        get() = ViewClicks.clicks(this)
            .map {
                val checkBox = binding.checkbox
                // Clicks on a disabled checkbox map to Unit and are filtered out below
                if (checkBox.isEnabled) {
                    // Negates the current state, so an unchecked box emits Click(isChecked =
                    // true).
                    Interaction.Click(isChecked = !checkBox.isChecked)
                } else {
                    Unit
                }
            }
            .ofType(Interaction.Click::class.java)

    fun setViewState(viewState: ViewState?) {
        with(binding.checkbox) {
            if (viewState != null) {
                ViewVisibility.setVisible(this, true)
                isChecked = viewState.isChecked
                text = viewState.text
                isEnabled = viewState.isEnabled
            } else {
                // Only visibility changes, so the previous text, checked and enabled values stay
                // on the hidden view.
                ViewVisibility.setVisible(this, false)
            }
        }
    }

    @Parcelize
    data class ViewState(
        val isChecked: Boolean,
        val text: String?,
        val isEnabled: Boolean
    ) : Parcelable
     {
        companion object {
            /**
             * Defined inside the companion, so callers need it in scope; it returns a copy and
             * leaves the receiver unchanged.
             */
            fun ViewState.withChecked(isChecked: Boolean): ViewState = copy(isChecked = isChecked)
        }
    }

    sealed class Interaction {
        data class Click(val isChecked: Boolean) : Interaction()
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_STYLE = 0
    }
}
