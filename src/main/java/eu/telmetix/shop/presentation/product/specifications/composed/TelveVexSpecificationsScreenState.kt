/*
 * Holds an id, a list of specification view states and one selected view state as a parcelable
 * screen state. Writing and reading follow the same order: the id, the list size, each list item,
 * then the selected item. The companion publishes the creator as the static CREATOR field.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import screen.ScreenState

@Keep
public data class TelveVexSpecificationsScreenState(
    val id: String,
    val specifications: List<TelveVexSpecificationViewState>,
    val selectedSpecs: TelveVexSpecificationViewState,
) : ScreenState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(specifications.size)
        specifications.forEach { it.writeToParcel(dest, flags) }
        // The selected item follows the list, so with two specifications the parcel holds the id,
        // 2, the first spec, the second spec, then the selected one.
        selectedSpecs.writeToParcel(dest, flags)
    }

    public object TelveVexSpecificationsScreenStateCreator : Parcelable.Creator<TelveVexSpecificationsScreenState> {
        override fun createFromParcel(parcel: Parcel): TelveVexSpecificationsScreenState {
            val id = parcel.readString()!!
            val specifications = buildList {
                repeat(parcel.readInt()) {
                    add(TelveVexSpecificationViewState.CREATOR.createFromParcel(parcel))
                }
            }

            // selectedSpecs is read only after the loop has consumed every list item, which
            // matches the write order.
            return TelveVexSpecificationsScreenState(
                id = id,
                specifications = specifications,
                selectedSpecs = TelveVexSpecificationViewState.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TelveVexSpecificationsScreenState?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelveVexSpecificationsScreenState> =
            TelveVexSpecificationsScreenStateCreator
    }
}
