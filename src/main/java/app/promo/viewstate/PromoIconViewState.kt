/*
 * Parcelable view state for a promo icon URL. The hand-written writeToParcel stores the single
 * string, and the companion CREATOR reads it back in the same position.
 */
package app.promo.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PromoIconViewState(val url: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object CREATOR: Parcelable.Creator<PromoIconViewState> {
       override fun createFromParcel(parcel: Parcel): PromoIconViewState {
           // The non-null assertion makes a parcel with a null string throw instead of creating an
           // item without a url.
           return PromoIconViewState(parcel.readString()!!)
       }

        override fun newArray(size: Int): Array<PromoIconViewState?> {
            return kotlin.arrayOfNulls(size)
        }
   }
}
