/*
 * An AppCompatImageView with a left-or-right orientation that must be assigned before it is read,
 * since the lateinit property otherwise throws.
 */
package app.ui.promo2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ArrowImageView : AppCompatImageView {
    lateinit var orientation: ArrowOrientation

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    enum class ArrowOrientation {
        POINTING_RIGHT,
        POINTING_LEFT
    }
}
