package television

import android.os.Parcel
import android.os.Parcelable

/**
 * The 3D model files of one television: [horizontal] stands on a surface (with stand), [vertical]
 * hangs on a wall (without stand). ARSessionViewState picks one by the chosen surface.
 */
data class TelevisionModel(
    val horizontal: String,
    val vertical: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(horizontal)
        dest.writeString(vertical)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelevisionModel> = object : Parcelable.Creator<TelevisionModel> {
            override fun createFromParcel(source: Parcel): TelevisionModel =
                TelevisionModel(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<TelevisionModel?> = arrayOfNulls(size)
        }
    }
}
