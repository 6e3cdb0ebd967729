/*
 * Holds a view's text as one of three parcelable kinds: a literal string, a resource id with
 * vararg format arguments, or a resource id with a quantity and a single argument. The companion's
 * factories build the first two kinds, and each kind writes and reads its own fields so that a
 * view state holding it can be saved and restored.
 */
package app.ui.state2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Text for a view: a plain string, a string resource with its format arguments, or a plural
 * resource picked by quantity and formatted with its argument.
 */
sealed class TextViewState : Parcelable {
    /**
     * Parcelize generates the parcel code here. The secondary constructor's Unit parameter keeps
     * its JVM signature apart from the primary one, since String and String? compile to the same
     * Java type.
     */
    @Parcelize
    data class StringState(val text: String) : TextViewState() {
        /** A text that may be missing (empty then), as a banner's fact and USP. */
        constructor(text: String?, unused: Unit = Unit) : this(text.orEmpty())
    }

    class PluralState(@StringRes val resId: Int, vararg val args: Any) : TextViewState() {
        /**
         * Arrays compare by identity, so equality goes through the contents of the arguments.
         */
        override fun equals(other: Any?): Boolean =
            other is PluralState && resId == other.resId && args.contentEquals(other.args)

        override fun hashCode(): Int = 31 * resId + args.contentHashCode()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeArray(args)
        }

        companion object CREATOR : Parcelable.Creator<PluralState> {
            override fun createFromParcel(source: Parcel): PluralState {
                val resId = source.readInt()
                val args = source.readArray(PluralState::class.java.classLoader).orEmpty()
                // Elements are asserted non-null because args holds Any, and an array read back as
                // null becomes no arguments.
                return PluralState(resId, *Array(args.size) { args[it]!! })
            }

            override fun newArray(size: Int): Array<PluralState?> = arrayOfNulls(size)
        }
    }

    data class FormattedState(@PluralsRes val resId: Int, val quantity: Int, val args: Any) : TextViewState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeInt(quantity)
            dest.writeValue(args)
        }

        companion object CREATOR : Parcelable.Creator<FormattedState> {
            /**
             * Kotlin evaluates arguments left to right, so the first readInt is the resource id
             * and the second is the quantity, matching the write order.
             */
            override fun createFromParcel(source: Parcel): FormattedState =
                FormattedState(source.readInt(), source.readInt(), source.readValue(FormattedState::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<FormattedState?> = arrayOfNulls(size)
        }
    }

    companion object {
        fun Resource(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun StringResource(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun ResourceState(@StringRes resId: Int, vararg args: Any): TextViewState = PluralState(resId, *args)

        fun Text(text: String): TextViewState = StringState(text)

        fun Raw(text: String): TextViewState = StringState(text)
    }
}
