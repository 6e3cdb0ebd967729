/*
 * Holds the data for one accessory visual entrance and lets it travel through an Android Parcel.
 * Equality, hashing and toString each cover all six fields. writeToParcel writes the fields in a
 * fixed order: id, imageId, title, imageUrl, additionalText, then numberOfItems. The nested
 * creator reads them back in that same order and hands them to the constructor, which takes
 * numberOfItems first. Reordering a write without the matching read would silently swap field
 * values.
 */
package accessories

import android.os.Parcel
import android.os.Parcelable

public class AccessoryVisualEntrance(
    public final val numberOfItems: Int,
    public final val id: String,
    public final val imageId: String,
    public final val title: String,
    public final val imageUrl: String,
    public final val additionalText: String?
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccessoryVisualEntrance) {
            return false
        }
        if (!(this.id == other.id)) {
            return false
        }
        if (!(this.imageId == other.imageId)) {
            return false
        }
        if (!(this.title == other.title)) {
            return false
        }
        if (!(this.imageUrl == other.imageUrl)) {
            return false
        }
        if (!(this.additionalText == other.additionalText)) {
            return false
        }
        return this.numberOfItems == other.numberOfItems
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier hash over the fields in the same order equals compares them, so
        // equal objects always hash alike.
        var result = this.id.hashCode()
        result = result * 31 + this.imageId.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.imageUrl.hashCode()
        val additionalText = this.additionalText
        val shifted = result * 31
        // A null additionalText contributes 0 instead of calling hashCode on null.
        val additionalTextHash = additionalText?.hashCode() ?: 0
        result = shifted + additionalTextHash
        // Integer.valueOf(n).hashCode() is n itself, so numberOfItems 3 adds exactly 3 to result
        // times 31.
        return result * 31 + Integer.valueOf(this.numberOfItems).hashCode()
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AccessoryVisualEntrance(id=")
        builder.append(this.id)
        builder.append(", imageId=")
        builder.append(this.imageId)
        builder.append(", title=")
        builder.append(this.title)
        builder.append(", imageUrl=")
        builder.append(this.imageUrl)
        builder.append(", additionalText=")
        builder.append(this.additionalText)
        builder.append(", numberOfItems=")
        builder.append(this.numberOfItems)
        builder.append(")")
        val result = builder.toString()
        return result
    }

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.id)
        dest.writeString(this.imageId)
        dest.writeString(this.title)
        dest.writeString(this.imageUrl)
        // Parcel.writeString accepts null, and readString on the other side returns that null, so
        // additionalText round-trips as null.
        dest.writeString(this.additionalText)
        dest.writeInt(this.numberOfItems)
    }

    public class AccessoryVisualEntranceCreator : Parcelable.Creator<AccessoryVisualEntrance> {
        public override fun createFromParcel(parcel: Parcel): AccessoryVisualEntrance {
            // The first four strings were written from non-null fields; the !! throws
            // NullPointerException if a null is read here.
            val id = parcel.readString()!!
            val imageId = parcel.readString()!!
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val additionalText = parcel.readString()
            // numberOfItems is read last because it was written last, even though the constructor
            // takes it first.
            val numberOfItems = parcel.readInt()
            return AccessoryVisualEntrance(numberOfItems, id, imageId, title, imageUrl, additionalText)
        }

        public override fun newArray(size: Int): Array<AccessoryVisualEntrance?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<AccessoryVisualEntrance> = AccessoryVisualEntranceCreator()
    }
}
