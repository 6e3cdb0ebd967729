/*
 * A ConstraintLayout that inflates a fixed layout into itself and keeps the binding privately. It
 * adds no methods of its own.
 */
package eu.telmetix.designsystem.molecules.richbutton

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.RichButtonBinding

class RichButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: RichButtonBinding

    init {
        inflate(context, 2131558775, this)

        binding =
            RichButtonBinding.bind(this)
    }

}
