package television

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of television shown in AR: a regular set, one in ambient mode, or The Frame. Parcelled by
 * name, as TelevisionAlternative writes it field by field.
 */
enum class TelevisionType : Parcelable {
    REGULAR,
    AMBIENT_MODE,
    THE_FRAME;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelevisionType> = object : Parcelable.Creator<TelevisionType> {
            override fun createFromParcel(source: Parcel): TelevisionType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<TelevisionType?> = arrayOfNulls(size)
        }
    }
}
