/*
 * Carries a block id and its chips, parcelled by hand: writeToParcel writes the id, the chip
 * count, then each chip, and the Parcel constructor reads them back in that order.
 */
package garlevo

import android.os.Parcel
import android.os.Parcelable
import app.chip.ChipState

public data class GarleVoViewState(
    val blockId: String,
    val chipWithImageViewStateList: List<ChipState>
) : Parcelable {
    /**
     * The count sizes the list; each chip is read from the next parcel position by ChipState's
     * creator.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { ChipState.CREATOR.createFromParcel(parcel) }
    )

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockId)
        parcel.writeInt(chipWithImageViewStateList.size)
        for (chip in chipWithImageViewStateList) {
            chip.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<GarleVoViewState> = object : Parcelable.Creator<GarleVoViewState> {
            public override fun createFromParcel(parcel: Parcel): GarleVoViewState {
                return GarleVoViewState(parcel)
            }

            public override fun newArray(size: Int): Array<GarleVoViewState?> {
                return arrayOfNulls<GarleVoViewState>(size)
            }
        }
    }
}
