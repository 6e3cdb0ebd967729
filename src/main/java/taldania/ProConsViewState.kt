/*
 * Holds the pros and cons text lists and parcels them by hand, writing pros then cons;
 * ViewStateCreator reads them back into ArrayLists in that order.
 */
package taldania

import android.os.Parcel
import android.os.Parcelable

data class ProConsViewState(
    val pros: List<String>,
    val cons: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ViewStateCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(pros)
        writeStringList(cons)
    }

    class ViewStateCreator : Parcelable.Creator<ProConsViewState> {
        override fun newArray(size: Int): Array<ProConsViewState?> = arrayOfNulls(size)

        /**
         * Both fields are non-null, so lists written by writeToParcel never read back as null
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ProConsViewState = with(parcel) {
            ProConsViewState(
                createStringArrayList()!!,
                createStringArrayList()!!
            )
        }
    }
}
