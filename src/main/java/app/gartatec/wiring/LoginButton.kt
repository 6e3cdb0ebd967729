/*
 * Button item for login with the ORDER style by default, parceled by hand as just the style's enum
 * name.
 */
package app.gartatec.wiring

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.designsystem.atoms.button.ButtonItem
import eu.telmetix.designsystem.atoms.button.ButtonModel

internal data class LoginButton(override val style: ButtonModel.Style = ButtonModel.Style.ORDER) :
    ButtonItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(style.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginButton> = object : Parcelable.Creator<LoginButton> {
            override fun createFromParcel(parcel: Parcel): LoginButton {
                // The style is restored with valueOf on the written name, so reading fails if the
                // string is null or matches no Style constant.
                return LoginButton(ButtonModel.Style.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<LoginButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
