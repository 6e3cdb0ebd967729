/*
 * Text view whose text color is read from the theme when it is built, plus a parcelable state that
 * holds the shown value as a single string.
 */
package eu.telmetix.designsystem.atoms.count

import com.google.android.material.color.MaterialColors

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Always passes 0 as the default style attribute, so only the theme and the given attrs style the
 * view.
 */
public class Count(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    init {
        // Text color taken from a theme attribute.
        setTextColor(MaterialColors.getColor(this, 2130968979))
    }

    public data class ViewState(
        val value: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ViewState> = object : Parcelable.Creator<ViewState> {

                // Reads back the one string that writeToParcel wrote, and throws if that slot
                // holds null.
                override fun createFromParcel(parcel: Parcel): ViewState = ViewState(
                    value = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }
    }
}
