/*
 * Carries a fact slogan's two text view states and its size through a Parcel. Parcelling is
 * written by hand, so writeToParcel and CREATOR must keep the same field order.
 */
package app.factslogan

import android.os.Parcel
import android.os.Parcelable
import app.ui.state2.TextViewState

/** The two lines of a fact slogan, the fact and the slogan, and the size they are shown in. */
data class FactSloganData(
    val factTextViewState: TextViewState,
    val sloganTextViewState: TextViewState,
    val size: FactSloganSize,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fact, then the slogan, then the size as its enum constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(factTextViewState, flags)
        dest.writeParcelable(sloganTextViewState, flags)
        dest.writeString(size.name)
    }

    /**
     * The companion is named CREATOR so Android finds it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<FactSloganData> {
        /**
         * Reads the fields back in the order they were written. The !! make a null text state or
         * size throw NullPointerException, and an unknown size name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): FactSloganData =
            FactSloganData(
                parcel.readParcelable(FactSloganData::class.java.classLoader)!!,
                parcel.readParcelable(FactSloganData::class.java.classLoader)!!,
                FactSloganSize.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<FactSloganData?> = arrayOfNulls(size)
    }
}
