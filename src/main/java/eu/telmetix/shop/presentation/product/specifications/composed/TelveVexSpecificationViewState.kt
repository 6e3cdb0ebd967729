/*
 * Pairs a product header with its list of specification groups and parcels both by calling the
 * nested types' own writers and creators directly. The layout is the header fields, then a count,
 * then each group; with two groups that is the header, the int 2, group one and group two.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TelveVexSpecificationViewState(
    val headerViewState: TelveVexHeaderViewState,
    val specs: List<TelveVexSpecificationCategoryViewState>
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TelveVexSpecificationViewState> =
            object : Parcelable.Creator<TelveVexSpecificationViewState> {

                override fun createFromParcel(source: Parcel): TelveVexSpecificationViewState {
                    val headerViewState =
                        TelveVexHeaderViewState.CREATOR.createFromParcel(source)
                    // The count sizes the list and drives the loop, so it must be read after the
                    // header and before any group.
                    val size = source.readInt()
                    val specs = ArrayList<TelveVexSpecificationCategoryViewState>(size)

                    repeat (size) {
                        specs.add(TelveVexSpecificationCategoryViewState.CREATOR.createFromParcel(source))
                    }

                    return TelveVexSpecificationViewState(headerViewState, specs)
                }

                override fun newArray(size: Int): Array<TelveVexSpecificationViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The header is written inline rather than through writeParcelable, so no class name
        // precedes it and the reader must call its creator directly.
        headerViewState.writeToParcel(parcel, flags)
        parcel.writeInt(specs.size)

        specs.forEach { it.writeToParcel(parcel, flags) }
    }
}
