/*
 * Models a call-to-action with an optional title, a target Uri, a style and a presentation format,
 * and parcels it as title, Uri, then both enum names.
 */
package app.content.blocks2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SiteMapCta(val title: String?,
                      val url: Uri,
                      val style: SiteMapCtaStyle,
                      val presentationFormat: SiteMapCtaFormat) : Parcelable {
    /**
     * The string value is not what gets parcelled; writeToParcel uses the constant name, so
     * PRIMARY travels as "PRIMARY", not "Primary".
     */
    enum class SiteMapCtaStyle(val value: String) {
        REGULAR("Regular"),
        PRIMARY("Primary"),
        SECONDARY("Secondary")
    }

    enum class SiteMapCtaFormat(val value: String) {
        UNSUPPORTED("Unsupported"),
        ADVICE_PAGE("AdvicePage")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(url, flags)
        dest.writeString(style.name)
        dest.writeString(presentationFormat.name)
    }

    class SiteMapCtaCreator : Parcelable.Creator<SiteMapCta> {
        override fun createFromParcel(parcel: Parcel): SiteMapCta {
            // valueOf throws IllegalArgumentException when the read name matches no constant, and
            // !! throws if the Uri or either name comes back null.
            return SiteMapCta(parcel.readString(),
                parcel.readParcelable(SiteMapCta::class.java.classLoader)!!,
                SiteMapCtaStyle.valueOf(parcel.readString()!!),
                SiteMapCtaFormat.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SiteMapCta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = SiteMapCtaCreator()
    }
}
