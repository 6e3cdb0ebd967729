package app.ui.state2

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Text for a view: a plain string, a string resource with its format arguments, or a plural
 * resource picked by quantity and formatted with its argument.
 */
sealed class TextViewState {
    data class StringState(val text: String) : TextViewState()

    class PluralState(@StringRes val resId: Int, vararg val args: Any) : TextViewState() {
        override fun equals(other: Any?): Boolean =
            other is PluralState && resId == other.resId && args.contentEquals(other.args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()
    }

    data class FormattedState(@PluralsRes val resId: Int, val quantity: Int, val args: Any) : TextViewState()

    companion object {
        fun Resource(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun StringResource(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun ResourceState(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun Text(text: String): TextViewState = StringState(text)

        fun Raw(text: String): TextViewState = StringState(text)
    }
}
