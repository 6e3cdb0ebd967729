/*
 * Bundles an optional title, image URL and call-to-action, and parcels all three while keeping any
 * nulls intact.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable

data class PreviewBlock(
    @JvmField val title: String?,
    @JvmField val imageUrl: String?,
    @JvmField val siteMapCtaViewData: SiteMapCtaViewData?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)

        // writeString handles a null title or URL by itself, but the call-to-action is written
        // inline, so a 1/0 presence flag goes first. When it is null, only the 0 is written,
        // createFromParcel skips the read, and the field comes back as null.
        dest.writeInt(if (siteMapCtaViewData != null) 1 else 0)
        siteMapCtaViewData?.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PreviewBlock> {
        override fun createFromParcel(parcel: Parcel) =
            PreviewBlock(
                title = parcel.readString(),
                imageUrl = parcel.readString(),
                siteMapCtaViewData = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let {
                        SiteMapCtaViewData.CREATOR.createFromParcel(parcel)
                    }
            )

        override fun newArray(size: Int): Array<PreviewBlock?> = arrayOfNulls(size)
    }
}
