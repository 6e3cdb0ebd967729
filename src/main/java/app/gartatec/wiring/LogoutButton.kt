/*
 * Button item for logout with the SECONDARY style by default, written to a parcel as only the
 * style's enum name.
 */
package app.gartatec.wiring

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.designsystem.atoms.button.ButtonItem
import eu.telmetix.designsystem.atoms.button.ButtonModel

internal data class LogoutButton(override val style: ButtonModel.Style = ButtonModel.Style.SECONDARY) :
    ButtonItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(style.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LogoutButton> = object : Parcelable.Creator<LogoutButton> {
            override fun createFromParcel(parcel: Parcel): LogoutButton {
                // valueOf needs the exact name writeToParcel wrote; a null string throws from the
                // non-null assertion and an unknown name throws IllegalArgumentException.
                return LogoutButton(ButtonModel.Style.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<LogoutButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
