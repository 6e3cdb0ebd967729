/*
 * Models a point at float x/y coordinates that is either a Text point, with title, description and
 * call-to-action data, or a Link point carrying an image id. Each subtype parcels only its own
 * fields and writes no marker saying which subtype it is. Code reading a parcel must therefore
 * already know whether to call Text's or Link's CREATOR.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable
import app.ui.state2.TextViewState

sealed class MapPoint(open val xPoint: Float, open val yPoint: Float) : Parcelable {

    data class Text(
        @JvmField val description: TextViewState,
        @JvmField val pointTitle: TextViewState,
        @JvmField val siteMapCtaViewData: SiteMapCtaViewData,
        override val xPoint: Float,
        override val yPoint: Float
    ) : MapPoint(xPoint, yPoint), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(description, flags)
            dest.writeParcelable(pointTitle, flags)
            // The call-to-action is written inline with no class name, so createFromParcel reads
            // it back directly through SiteMapCtaViewData.CREATOR at this same position.
            siteMapCtaViewData.writeToParcel(dest, flags)
            dest.writeFloat(xPoint)
            dest.writeFloat(yPoint)
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel) = Text(
                description = parcel.readParcelable<TextViewState>(Text::class.java.classLoader)!!,
                pointTitle = parcel.readParcelable<TextViewState>(Text::class.java.classLoader)!!,
                siteMapCtaViewData = SiteMapCtaViewData.CREATOR.createFromParcel(parcel),
                xPoint = parcel.readFloat(),
                yPoint = parcel.readFloat()
            )

            override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        }
    }

    data class Link(
        @JvmField val imageId: String,
        override val xPoint: Float,
        override val yPoint: Float
    ) : MapPoint(xPoint, yPoint), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The field order is the string, then x, then y, and createFromParcel reads them in
            // the same order. A null image id in the parcel makes readString()!! throw.
            dest.writeString(imageId)
            dest.writeFloat(xPoint)
            dest.writeFloat(yPoint)
        }

        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel) = Link(
                imageId = parcel.readString()!!,
                xPoint = parcel.readFloat(),
                yPoint = parcel.readFloat()
            )

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
