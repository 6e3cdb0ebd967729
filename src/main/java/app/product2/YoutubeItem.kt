/*
 * Content block naming one YouTube video by id, parcelled as a single non-null string and read
 * back by its `CREATOR`.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class YoutubeItem(val videoId: String) : ContentItem {
    override fun describeContents() = 0
    /**
     * Logs show it as `YoutubeVideo(videoId=...)` rather than the data class default name.
     */
    override fun toString() = "YoutubeVideo(videoId=$videoId)"
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
    }

    companion object CREATOR : Parcelable.Creator<YoutubeItem> {
        override fun createFromParcel(parcel: Parcel) = YoutubeItem(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<YoutubeItem>(size)
    }
}
