package app.chip

import android.os.Parcel
import android.os.Parcelable
import app.result2.ResourceOrUrl

/**
 * A chip that shows an image (a brand's logo in the brand bar) and leads to a page. Written from
 * its callers: the chip draws [image] (`ChipComposable.java`), the article's view model opens [url]
 * and tracks [redirect] as the chip's title, and `garlevo.GarleVoViewState` parcels it.
 */
data class ChipState(
    @JvmField val image: ResourceOrUrl,
    @JvmField val url: String,
    @JvmField val redirect: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, flags)
        dest.writeString(url)
        dest.writeString(redirect)
    }

    companion object CREATOR : Parcelable.Creator<ChipState> {
        override fun createFromParcel(parcel: Parcel) = ChipState(
            image = parcel.readParcelable(ChipState::class.java.classLoader)!!,
            url = parcel.readString()!!,
            redirect = parcel.readString(),
        )

        override fun newArray(size: Int): Array<ChipState?> = arrayOfNulls(size)
    }
}
