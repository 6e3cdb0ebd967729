/*
 * Parcelable product description with two forms: plain text, or a summary together with structured
 * HTML content. Each form writes its fields in a fixed order, and its CREATOR reads them back in
 * that same order. The Html form embeds its HtmlContent inline in the same parcel rather than as a
 * separately tagged parcelable.
 */
package eu.telmetix.shop.domain.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed interface Description : Parcelable {

    data class Plain(val text: String): Description {
        companion object CREATOR : Parcelable.Creator<Plain> {
            override fun createFromParcel(parcel: Parcel): Plain {
                // text is non-null, so writeToParcel never writes a null string here. The !! only
                // throws if the parcel is out of step with that layout.
                return Plain(
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Plain?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }
    }

    data class Html(val summary: String, val content: HtmlContent): Description {
        companion object CREATOR : Parcelable.Creator<Html> {
            override fun createFromParcel(parcel: Parcel): Html {
                // The summary is read before the content to match the write order. Because the
                // content was written inline and not with writeParcelable, it is read through
                // HtmlContent.CREATOR directly, without a class name.
                return Html(
                    summary = parcel.readString()!!,
                    content = HtmlContent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Html?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(summary)
            content.writeToParcel(dest, flags)
        }
    }

}
