/*
 * Parcelable rows of the my-account list: ItemUiModel for a selectable entry and HeaderUiModel for
 * a section title given as a resource id. Both are plain classes, so equality is by identity.
 */
package eu.telmetix.shop.presentation.gartatec

import android.os.Parcel
import android.os.Parcelable

sealed class MyAccountUiModel : Parcelable {
    class ItemUiModel(
        val item: MyAccountItemSelection,
        val index: Int,
        val highlighted: Boolean,
        val badgeCount: Int
    ) : MyAccountUiModel() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in the order selection, index, highlighted, badgeCount, and
            // createFromParcel must read them in that same order.
            parcel.writeParcelable(item, flags)
            parcel.writeInt(index)
            // The Boolean travels as an int, and on reading any nonzero value counts as true; for
            // example, true is written as 1, and 1 != 0 reads back as true.
            parcel.writeInt(if (highlighted) 1 else 0)
            parcel.writeInt(badgeCount)
        }

        companion object CREATOR : Parcelable.Creator<ItemUiModel> {
            override fun createFromParcel(parcel: Parcel): ItemUiModel {
                // The class loader of ItemUiModel resolves the MyAccountItemSelection subclass,
                // and the !! throws if the parcel holds a null selection.
                return ItemUiModel(
                    parcel.readParcelable<MyAccountItemSelection>(ItemUiModel::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ItemUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    class HeaderUiModel(val titleResId: Int) : MyAccountUiModel() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleResId)
        }

        companion object CREATOR : Parcelable.Creator<HeaderUiModel> {
            override fun createFromParcel(parcel: Parcel): HeaderUiModel {
                return HeaderUiModel(parcel.readInt())
            }

            override fun newArray(size: Int): Array<HeaderUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
