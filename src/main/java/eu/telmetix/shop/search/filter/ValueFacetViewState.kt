/*
 * Holds the view state of one value facet and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must keep the same field order: display name, then a presence flag with the
 * optional property explanation, the tracking value, a presence flag with the optional show-more
 * state, the expand level by enum name, and finally a count followed by each facet value state.
 * Changing one side without the other breaks restoring saved state.
 */
package eu.telmetix.shop.search.filter

import android.os.Parcel
import android.os.Parcelable
import app.collection.entrance.FacetValueViewState
import app.collection.entrance.ShowMoreItem
import app.search.filter.BaseFacetViewState

data class ValueFacetViewState(
    override val displayName: String,
    val propertyExplanationViewState: PropertyExplanationViewState?,
    val trackingValue: String,
    val showMoreItemViewState: ShowMoreItem.ViewState?,
    val expandLevel: CollapsibleValueFacetItem.ExpandLevel,
    val facetValueViewStates: List<FacetValueViewState>
) : BaseFacetViewState(displayName) {

    companion object CREATOR : Parcelable.Creator<ValueFacetViewState> {
        override fun createFromParcel(parcel: Parcel): ValueFacetViewState {
            // Non-null strings are always written by writeToParcel, so the !! holds for parcels it
            // produced.
            val displayName = parcel.readString()!!
            // A flag of 0 means null, and any other value means the nested state follows. This
            // applies to both optional fields, and the writer only emits 0 or 1.
            val propertyExplanationViewState =
                if (parcel.readInt() == 0) null else PropertyExplanationViewState.CREATOR.createFromParcel(parcel)
            val trackingValue = parcel.readString()!!
            val showMoreItemViewState =
                if (parcel.readInt() != 0) ShowMoreItem.ViewState.CREATOR.createFromParcel(parcel) else null
            // The expand level is restored by its name, so renaming an enum constant makes valueOf
            // throw IllegalArgumentException on older parcels.
            val expandLevel = CollapsibleValueFacetItem.ExpandLevel.valueOf(parcel.readString()!!)
            // The count written before the list both presizes it and bounds the loop. For example,
            // a count of 3 reads exactly three facet value states.
            val size = parcel.readInt()
            val facetValueViewStates = ArrayList<FacetValueViewState>(size)
            var i = 0
            while (i != size) {
                facetValueViewStates.add(FacetValueViewState.CREATOR.createFromParcel(parcel))
                i++
            }
            return ValueFacetViewState(
                displayName = displayName,
                propertyExplanationViewState = propertyExplanationViewState,
                trackingValue = trackingValue,
                showMoreItemViewState = showMoreItemViewState,
                expandLevel = expandLevel,
                facetValueViewStates = facetValueViewStates
            )
        }

        override fun newArray(size: Int): Array<ValueFacetViewState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        // This writes the presence flag that createFromParcel checks before it reads the nested
        // state.
        if (propertyExplanationViewState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            propertyExplanationViewState.writeToParcel(dest, flags)
        }
        dest.writeString(trackingValue)
        if (showMoreItemViewState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            showMoreItemViewState.writeToParcel(dest, flags)
        }
        dest.writeString(expandLevel.name)
        // The size goes before the items so the reader knows how many nested states to read.
        dest.writeInt(facetValueViewStates.size)
        for (facetValueViewState in facetValueViewStates) {
            facetValueViewState.writeToParcel(dest, flags)
        }
    }
}
