/*
 * Pairs an option id with its sales-price view state and parcels them as a string followed by a
 * class-named Parcelable; ProductContent embeds it inline behind its own presence flag.
 */
package app.facebook2

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState

data class SecondChanceOptionViewState(
    val id: String,
    val salesPriceViewState: SalesPriceViewState,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(salesPriceViewState, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondChanceOptionViewState> = SecondChanceOptionViewStateCreator()
    }

    class SecondChanceOptionViewStateCreator : Parcelable.Creator<SecondChanceOptionViewState> {
        override fun createFromParcel(parcel: Parcel): SecondChanceOptionViewState =
            SecondChanceOptionViewState(
                parcel.readString()!!,
                parcel.readParcelable<SalesPriceViewState>(SecondChanceOptionViewState::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<SecondChanceOptionViewState?> = arrayOfNulls(size)
    }
}
