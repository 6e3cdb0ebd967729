/*
 * Carries a description, a tip, an optional nested bottom-sheet state and a read-more flag, and
 * writes them to a Parcel in that order. The nested state is preceded by a 1 or 0 marker, so
 * createFromParcel can tell whether to hand off to AccessibilityBottomSheetViewState's creator
 * before it reads the final flag.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AccessibilityDetailsViewState(
    val description : String?,
    val tip : String?,
    val accessibilityBottomSheetViewState: AccessibilityBottomSheetViewState?,
    val shouldShowReadMoreLinkButton : Boolean
) : Parcelable {
    companion object CREATOR : Creator<AccessibilityDetailsViewState> {
        override fun createFromParcel(parcel: Parcel): AccessibilityDetailsViewState {
            return AccessibilityDetailsViewState(
                parcel.readString(),
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.let {
                    AccessibilityBottomSheetViewState.createFromParcel(it)
                },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AccessibilityDetailsViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            writeString(tip)
            when (accessibilityBottomSheetViewState) {
                null -> {
                    writeInt(0)
                }

                else -> {
                    writeInt(1)
                    // The nested state writes its own list, URL and flag directly into this same
                    // parcel, so its layout sits inline between the marker and the read-more flag.
                    accessibilityBottomSheetViewState.writeToParcel(this, flags)
                }
            }
            writeInt(if (shouldShowReadMoreLinkButton) 1 else 0)
        }

    }
}
