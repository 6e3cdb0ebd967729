package app.collection.entrance

import android.os.Parcel
import android.os.Parcelable
import checkbox.CheckboxState
import total.FacetTotalViewState

/**
 * One value of a value facet on the filter screen, which the tree holds nowhere, as
 * `eu/telmetix/shop/search/filter/FilterStateMapper.kt` builds it: its facet key ([id]), value,
 * checkbox, result count, tracking value and whether it shows. [facetKey] and [countViewState] are
 * the names the filter fragment and the facet row read them by.
 */
data class FacetValueViewState(
    val id: String,
    val facetValue: String,
    val checkboxViewState: CheckboxState,
    val totalViewState: FacetTotalViewState,
    val trackingValue: String,
    val isVisible: Boolean,
) : Parcelable {

    val facetKey: String get() = id

    val countViewState: FacetTotalViewState get() = totalViewState

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(facetValue)
        dest.writeParcelable(checkboxViewState, flags)
        dest.writeString(totalViewState.text)
        dest.writeString(trackingValue)
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FacetValueViewState> {
        override fun createFromParcel(parcel: Parcel) = FacetValueViewState(
            id = parcel.readString()!!,
            facetValue = parcel.readString()!!,
            checkboxViewState = parcel.readParcelable(CheckboxState::class.java.classLoader)!!,
            totalViewState = FacetTotalViewState(parcel.readString()!!),
            trackingValue = parcel.readString()!!,
            isVisible = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<FacetValueViewState>(size)
    }
}
