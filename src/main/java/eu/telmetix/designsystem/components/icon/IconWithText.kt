/*
 * A text view that shows a drawable at the start of its text, both set from resource ids by
 * render.
 */
package eu.telmetix.designsystem.components.icon

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * A line of text with an icon before it.
 */
class IconWithText(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    data class ViewState(@DrawableRes val icon: Int, @StringRes val text: Int)

    fun render(viewState: ViewState) {
        /**
         * A relative start side, so the icon follows layout direction; the zeros leave the other
         * sides empty.
         */
        setCompoundDrawablesRelativeWithIntrinsicBounds(viewState.icon, 0, 0, 0)
        setText(viewState.text)
    }
}
