/*
 * Carries one pros/cons row's text plus drawable and color resource ids, with hand-written
 * Parcelable support whose CREATOR @JvmField exposes as a static field.
 */
package taldania

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ProConsItemViewState(val text: String, @DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ItemCreator()
    }

    override fun describeContents() = 0

    /**
     * Write order must mirror createFromParcel; both ids are plain ints, so a swapped order would
     * go unnoticed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeInt(iconRes)
        writeInt(colorRes)
    }

    class ItemCreator : Parcelable.Creator<ProConsItemViewState> {
        override fun newArray(size: Int): Array<ProConsItemViewState?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ProConsItemViewState = with(parcel) {
            ProConsItemViewState(
                readString()!!,
                readInt(),
                readInt()
            )
        }
    }
}
