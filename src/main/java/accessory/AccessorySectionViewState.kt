/*
 * Holds the view state of one product's accessory section: the product ID and name, up to four
 * featured accessories that may each be absent, and the full accessory list. All of it is written
 * to and read from an Android Parcel. writeToParcel and the nested creator must handle fields in
 * the same order, since the parcel carries no field names.
 */
package accessory

import android.os.Parcel
import android.os.Parcelable

data class AccessorySectionViewState(
    val productId: String,
    val productName: String,
    val accessoryFirst: AccessoryItem?,
    val accessorySecond: AccessoryItem?,
    val accessoryThird: AccessoryItem?,
    val accessoryFourth: AccessoryItem?,
    val accessoryFullList: ArrayList<AccessoryItem>,
) : Parcelable {

    class AccessorySectionViewStateCreator : Parcelable.Creator<AccessorySectionViewState> {
        override fun newArray(size: Int): Array<AccessorySectionViewState?> = arrayOfNulls(size)

        /**
         * Reads fields in writeToParcel's order. For each optional accessory, a 0 flag yields null
         * without reading further, and any other flag is followed by that accessory's four
         * strings.
         */
        override fun createFromParcel(source: Parcel): AccessorySectionViewState = AccessorySectionViewState(
            productId = source.readString()!!,
            productName = source.readString()!!,
            accessoryFirst = if (source.readInt() != 0) {
                AccessoryItem.CREATOR.createFromParcel(source)
            } else {
                null
            },
            accessorySecond = if (source.readInt() != 0) {
                AccessoryItem.CREATOR.createFromParcel(source)
            } else {
                null
            },
            accessoryThird = if (source.readInt() != 0) {
                AccessoryItem.CREATOR.createFromParcel(source)
            } else {
                null
            },
            accessoryFourth = if (source.readInt() != 0) {
                AccessoryItem.CREATOR.createFromParcel(source)
            } else {
                null
            },
            accessoryFullList = ArrayList<AccessoryItem>().also { list ->
                val __listSize = source.readInt()
                // The list arrives as its size followed by each item. With a size of 2, the loop
                // reads two items and stops when __listIndex reaches 2, and a size of 0 gives an
                // empty list.
                var __listIndex = 0
                while (__listIndex != __listSize) {
                    val listContent = AccessoryItem.CREATOR.createFromParcel(source)
                    list.add(listContent)
                    __listIndex++
                }
            },
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(productId)
        writeString(productName)
        // A 0 or 1 presence flag precedes each optional accessory, so the reader knows whether
        // item strings follow.
        if (accessoryFirst == null) {
            writeInt(0)
        } else {
            writeInt(1)
            accessoryFirst.writeToParcel(this, flags)
        }
        if (accessorySecond == null) {
            writeInt(0)
        } else {
            writeInt(1)
            accessorySecond.writeToParcel(this, flags)
        }
        if (accessoryThird == null) {
            writeInt(0)
        } else {
            writeInt(1)
            accessoryThird.writeToParcel(this, flags)
        }
        if (accessoryFourth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            accessoryFourth.writeToParcel(this, flags)
        }
        // The size goes first so the reader's loop knows how many items to read.
        writeInt(accessoryFullList.size)
        val iterator = accessoryFullList.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(this, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessorySectionViewState> = AccessorySectionViewStateCreator()
    }
}
