/*
 * A single-button placeholder: it inflates a layout holding one ButtonAtom, stops construction if
 * that button is missing, and binds it at once to the shared QR-code label with a QR icon. The
 * host decides what a tap does through setQRClickListener.
 */
package eu.telmetix.shop.presentation.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ButtonContainerBinding
import clicks.CallbackClickListener
import com.google.android.gms.internal.measurement.b0_2
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.button.ButtonAtomModel
import eu.telmetix.shop.R
import style.ButtonStyle

class InTheStoreComparisonPlaceholder @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val binding: ButtonContainerBinding

    init {
        // Inflated without attaching, then added by hand, so view is the layout's own root.
        val view = LayoutInflater.from(context).inflate(2131558886, this, false)
        addView(view)
        val atom = b0_2.e(view, 2131362240) as ButtonAtom?
        if (atom == null) {
            val resourceName = view.resources.getResourceName(2131362240)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        binding = ButtonContainerBinding(1, view as ConstraintLayout, atom)
        // Bound during construction, so the button shows its label and icon even before a click
        // listener is set.
        atom.bind(
            ButtonAtomModel(
                ButtonStyle(0),
                R.string.shared_generic_show_qr_code,
                icon = R.drawable.qr_code
            )
        )
    }

    /**
     * Casts binding.child back to ButtonAtom; each call replaces the previous click listener.
     */
    fun setQRClickListener(callback: () -> Unit) {
        (binding.child as ButtonAtom).setOnClickListener(CallbackClickListener(1, callback))
    }
}
