/*
 * Holds a pill's id, its text and its selected and enabled flags. The last three are also handed
 * to the TextState base, and all four fields are copied through a Parcel in a fixed order so the
 * state can be rebuilt.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.text3.TextState
import app.ui.state2.TextViewState

data class InspirationalPillViewState(
    val id: String,
    override val text: TextViewState,
    override val isSelected: Boolean,
    override val isEnabled: Boolean
) : Parcelable, TextState<Boolean, Boolean>(text, isSelected, isEnabled) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(text, flags)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int, so the reads
        // in createFromParcel must keep this exact order.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object CREATOR : Creator<InspirationalPillViewState> {
        override fun createFromParcel(parcel: Parcel) =
            InspirationalPillViewState(
                id = parcel.readString()!!,
                text = parcel.readParcelable<TextViewState>(InspirationalPillViewState::class.java.classLoader)!!,
                isSelected = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<InspirationalPillViewState?> = arrayOfNulls(size)
    }
}
