/*
 * Forms the whole screen state: a block id, every product's specifications and the specifications
 * currently shown. It parcels them as the id, a count, each entry through its own writer and
 * finally the selected entry, and the creator reads them in that same order.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ui.UiState

@Keep
data class TelveVexSpecificationsBlockState(
    val id: String,
    val specifications: List<TelveVexSpecificationViewState>,
    val selectedSpecs: TelveVexSpecificationViewState,
) : UiState, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TelveVexSpecificationsBlockState> =
            object : Parcelable.Creator<TelveVexSpecificationsBlockState> {

                override fun createFromParcel(source: Parcel): TelveVexSpecificationsBlockState {
                    val id = source.readString().orEmpty()
                    val size = source.readInt()
                    val specs = ArrayList<TelveVexSpecificationViewState>(size)

                    repeat(size) {
                        specs.add(TelveVexSpecificationViewState.CREATOR.createFromParcel(source))
                    }

                    // The selected entry is read as its own record, so after restoring it is a new
                    // instance that is equal by value to a list entry but not the same object.
                    val selectedSpecs =
                        TelveVexSpecificationViewState.CREATOR.createFromParcel(source)

                    return TelveVexSpecificationsBlockState(
                        id,
                        specs,
                        selectedSpecs
                    )
                }

                override fun newArray(size: Int): Array<TelveVexSpecificationsBlockState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count goes before the entries so the reader knows how many to read before it reaches
        // the selected entry.
        parcel.writeInt(specifications.size)

        specifications.forEach { it.writeToParcel(parcel, flags) }

        selectedSpecs.writeToParcel(parcel, flags)
    }
}
