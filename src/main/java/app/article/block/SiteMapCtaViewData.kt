/*
 * Describes a call-to-action that links to an article by id and URL, with an optional title and
 * one of three styles.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable

data class SiteMapCtaViewData(
    @JvmField val articleId: String,
    @JvmField val title: String?,
    @JvmField val url: String,
    @JvmField val style: Style
) : Parcelable {

    enum class Style {
        PRIMARY,
        SECONDARY,
        REGULAR
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
        dest.writeString(title)
        dest.writeString(url)
        // The style is stored by constant name and restored with valueOf. Renaming a constant
        // therefore makes a parcel holding the old name fail with IllegalArgumentException.
        dest.writeString(style.name)
    }

    companion object CREATOR : Parcelable.Creator<SiteMapCtaViewData> {
        override fun createFromParcel(parcel: Parcel) = SiteMapCtaViewData(
            articleId = parcel.readString()!!,
            title = parcel.readString(),
            url = parcel.readString()!!,
            style = Style.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SiteMapCtaViewData?> = arrayOfNulls(size)
    }
}
