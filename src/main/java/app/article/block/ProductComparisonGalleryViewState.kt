/*
 * Carries a product image, a comparison colour string and a list of alternative images, all
 * parcelled in declaration order.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.result2.ResourceOrUrl

data class ProductComparisonGalleryViewState(
    @JvmField val image: ResourceOrUrl,
    @JvmField val comparisonColor: String,
    @JvmField val colorAlternatives: ArrayList<ResourceOrUrl>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, flags)
        dest.writeString(comparisonColor)
        // The list is prefixed with its length. An empty list writes just 0, so the reader's
        // repeat adds nothing and leaves an empty ArrayList.
        dest.writeInt(colorAlternatives.size)
        for (item in colorAlternatives) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object CREATOR : Creator<ProductComparisonGalleryViewState> {
        override fun createFromParcel(parcel: Parcel) =
            ProductComparisonGalleryViewState(
                image = parcel.readParcelable<ResourceOrUrl>(ProductComparisonGalleryViewState::class.java.classLoader)!!,
                comparisonColor = parcel.readString()!!,
                colorAlternatives = parcel.run {
                    val list = arrayListOf<ResourceOrUrl>()

                    // The reader builds an ArrayList because the field is declared as ArrayList,
                    // not List. Each entry must be non-null, or the !! throws.
                    repeat(parcel.readInt()) {
                        list.add(readParcelable<ResourceOrUrl>(ProductComparisonGalleryViewState::class.java.classLoader)!!)
                    }

                    list
                }
            )

        override fun newArray(size: Int): Array<ProductComparisonGalleryViewState?> = arrayOfNulls(size)
    }
}
