/*
 * Parcelable view state for promo label text. writeToParcel stores the single string, and the
 * companion CREATOR reads it back in the same order.
 */
package app.promo.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PromoLabelViewState(val text: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object CREATOR: Parcelable.Creator<PromoLabelViewState> {
       override fun createFromParcel(parcel: Parcel): PromoLabelViewState {
           // The non-null assertion makes a parcel with a null string throw instead of creating a
           // label without text.
           return PromoLabelViewState(parcel.readString()!!)
       }

        override fun newArray(size: Int): Array<PromoLabelViewState?> {
            return kotlin.arrayOfNulls(size)
        }
   }
}
