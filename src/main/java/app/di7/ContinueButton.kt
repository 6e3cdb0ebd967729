/*
 * Carries a button style through a Parcel by writing only the enum constant's name and rebuilding
 * the style from it with valueOf.
 */
package app.di7

import android.os.Parcel
import android.os.Parcelable

import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.ButtonStyleProvider

data class ContinueButton(override val style: ButtonModel.Style) : ButtonStyleProvider {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style.name)
    }

    class ContinueButtonCreator : Parcelable.Creator<ContinueButton?> {
        override fun createFromParcel(parcel: Parcel): ContinueButton? {
            // Throws if the parcel holds null or a name that is not a ButtonModel.Style constant.
            return ContinueButton(ButtonModel.Style.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ContinueButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinueButton?> = ContinueButtonCreator()
    }
}
