/*
 * Pairs a TransportType with a line of text and parcels both as strings: the enum by its constant
 * name, then the text.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AccessibilityIconTextViewState(
    val iconType : TransportType,
    val accessibilityText : String
) : Parcelable {
    companion object CREATOR : Creator<AccessibilityIconTextViewState> {
        override fun createFromParcel(parcel: Parcel): AccessibilityIconTextViewState {
            // valueOf needs the exact constant name written by writeToParcel; a renamed constant
            // or a null string makes reading throw instead of returning a state.
            return AccessibilityIconTextViewState(TransportType.valueOf(parcel.readString()!!), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccessibilityIconTextViewState?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "AccessibilityBottomSheetIconTextViewState(iconType=$iconType, accessibilityText=$accessibilityText)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.iconType.name)
        parcel.writeString(this.accessibilityText)

    }
}
