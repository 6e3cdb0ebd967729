package app.product2

import android.os.Parcel
import android.os.Parcelable

data class PromoContent(
    val promoIcon: PromoIcon?,
    val promoLabel: PromoLabel?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each nullable field is written as a 0 or 1 marker followed by its body (the icon, a sealed
     * type, with its class name); createFromParcel must read the markers and bodies in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (promoIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeParcelable(promoIcon, flags)
        }

        if (promoLabel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promoLabel.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the icon first, then the label, matching writeToParcel; reordering either side
     * misaligns every later read.
     */
    companion object CREATOR : Parcelable.Creator<PromoContent> {
        override fun createFromParcel(parcel: Parcel) = PromoContent(
            if (parcel.readInt() == 0) null else parcel.readParcelable(PromoIcon::class.java.classLoader),
            if (parcel.readInt() == 0) null else PromoLabel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PromoContent>(size)
    }
}
