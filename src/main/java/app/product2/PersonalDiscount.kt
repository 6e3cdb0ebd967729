/*
 * Carries a personal discount and its optional label, which are written to an Android Parcel and
 * rebuilt from it.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class PersonalDiscount(
    val discount: Double,
    val discountedPrice: Double,
    val discountLabel: String?
) : Parcelable {
    /**
     * The write order here must match createFromParcel, because a parcel reads its values back by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(discount)
        writeDouble(discountedPrice)
        writeString(discountLabel)
    }

    override fun describeContents() = 0

    class PersonalDiscountCreator : Parcelable.Creator<PersonalDiscount> {
        override fun createFromParcel(parcel: Parcel): PersonalDiscount =
            PersonalDiscount(parcel.readDouble(), parcel.readDouble(), parcel.readString())

        override fun newArray(size: Int): Array<PersonalDiscount?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR = PersonalDiscountCreator()
    }
}
