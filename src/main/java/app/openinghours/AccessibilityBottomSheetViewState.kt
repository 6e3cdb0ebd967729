/*
 * Holds the data for an accessibility bottom sheet: an optional map URL, a list of possibly null
 * icon-and-text entries and a route-button flag. It copies that data to and from an Android
 * Parcel. writeToParcel writes the list size, then for each entry a 0/1 presence marker followed
 * by that entry's own fields, then the URL and the flag, and createFromParcel must read in exactly
 * that order. hashCode and toString are overridden by hand, while equals still comes from the data
 * class.
 */
package app.openinghours

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AccessibilityBottomSheetViewState(
    val googleMapsUrl : String?,
    val accessibilityDetails : MutableList<AccessibilityIconTextViewState?>,
    val shouldShowPlanRouteButton : Boolean,
) : Parcelable {
    companion object CREATOR : Creator<AccessibilityBottomSheetViewState> {
        override fun createFromParcel(parcel: Parcel): AccessibilityBottomSheetViewState {
            // The list is written before the URL, so it has to be read first.
            val accessibilityDetails = mutableListOf<AccessibilityIconTextViewState?>().apply {
                // Reads the count written by writeInt(size); each iteration consumes one presence
                // marker and, if it is nonzero, one full entry, so a list [entry, null] comes back
                // from count 2, marker 1 plus entry, then marker 0.
                repeat(parcel.readInt()) {
                    add(
                        parcel.takeIf { it.readInt() != 0 }?.let {
                            AccessibilityIconTextViewState.createFromParcel(it)
                        }
                    )
                }
            }
            // readInt() != 0 turns the 1 or 0 written for shouldShowPlanRouteButton back into a
            // Boolean.
            return AccessibilityBottomSheetViewState(
                parcel.readString(),
                accessibilityDetails,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccessibilityBottomSheetViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Hash and text representation start with accessibilityDetails, not with the first constructor argument.
    override fun hashCode(): Int {
        // Uses the same three fields that the generated equals compares, so equal states hash
        // equally; a null URL contributes 0.
        var result = accessibilityDetails.hashCode()
        result = result * 31 + (googleMapsUrl?.hashCode() ?: 0)
        result = result * 31 + shouldShowPlanRouteButton.hashCode()
        return result
    }

    override fun toString(): String =
        "AccessibilityBottomSheetViewState(accessibilityDetails=$accessibilityDetails, googleMapsUrl=$googleMapsUrl, shouldShowPlanRouteButton=$shouldShowPlanRouteButton)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(accessibilityDetails) {
                // The size goes first so that createFromParcel knows how many marker-and-entry
                // pairs follow.
                writeInt(size)
                forEach {
                    when (it) {
                        null -> {
                            // A 0 marker stands for a null entry and nothing follows it, so nulls
                            // keep their positions in the list.
                            writeInt(0)
                        }
                        else -> {
                            writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
            writeString(googleMapsUrl)
            writeInt(if (shouldShowPlanRouteButton) 1 else 0)
        }

    }
}
