/*
 * Parcelable choice between a main item, keyed by a TelmetixItem, and a sub item, keyed by a
 * SettingsSection. Each variant writes only its enum constant's name and restores it with valueOf,
 * so a parcel holds the name rather than the ordinal. Data-class equality compares the wrapped
 * constant.
 */
package eu.telmetix.shop.presentation.gartatec

import android.os.Parcel
import android.os.Parcelable
import app.gartatec.wiring.SettingsSection

sealed class MyAccountItemSelection : Parcelable {
    data class MainItemId(val item: TelmetixItem) : MyAccountItemSelection() {
        override fun toString(): String = "MainItem(id=$item)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(item.name)
        }

        /**
         * A companion named CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<MainItemId> {
            override fun createFromParcel(parcel: Parcel): MainItemId {
                // valueOf throws IllegalArgumentException for a name not among TelmetixItem's
                // constants, and !! throws on a null string.
                return MainItemId(TelmetixItem.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<MainItemId?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SubItemId(val subItemId: SettingsSection) : MyAccountItemSelection() {
        override fun toString(): String = "SubItem(id=$subItemId)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subItemId.name)
        }

        companion object CREATOR : Parcelable.Creator<SubItemId> {
            override fun createFromParcel(parcel: Parcel): SubItemId {
                // Same rule as MainItemId: a null string, or a name unknown to SettingsSection,
                // throws here.
                return SubItemId(SettingsSection.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SubItemId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
