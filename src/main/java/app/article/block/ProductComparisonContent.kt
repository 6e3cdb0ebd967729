/*
 * Gathers what one product in a comparison needs: a gallery, an id, a name, the galraNia list, an
 * optional energy label, a price, an optional Link2 and two flags. All of it round-trips through a
 * Parcel. The gallery is written inline at the front, and the remaining fields follow in a fixed
 * order that createFromParcel repeats step for step.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.content.model.Link2
import app.taldania.ListItem
import app.ui.energylabel.EnergyLabelViewState
import app.ui.state2.TextViewState

data class ProductComparisonContent(
    val productComparisonGalleryViewState: ProductComparisonGalleryViewState,
    val productId: String,
    @JvmField val productName: TextViewState,
    @JvmField val galraNia: List<ListItem>,
    @JvmField val energyLabel: EnergyLabelViewState?,
    @JvmField val productPrice: TextViewState,
    @JvmField val link: Link2?,
    @JvmField val shouldShowButton: Boolean,
    @JvmField val isAvailable: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The gallery is written without a class name, so the reader calls
        // ProductComparisonGalleryViewState.CREATOR directly, and this must stay the first field
        // read.
        productComparisonGalleryViewState.writeToParcel(dest, flags)
        dest.writeString(productId)
        dest.writeParcelable(productName, flags)
        // The list is written as a count followed by that many items. For example, two items are
        // written as 2, item one, item two, and the reader then calls readParcelable twice.
        dest.writeInt(galraNia.size)
        for (item in galraNia) {
            dest.writeParcelable(item, flags)
        }
        // energyLabel and link may be null. writeParcelable records the null and readParcelable
        // returns null for it, which is why only these two reads lack !!.
        dest.writeParcelable(energyLabel, flags)
        dest.writeParcelable(productPrice, flags)
        dest.writeParcelable(link, flags)
        dest.writeInt(if (shouldShowButton) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
    }

    companion object CREATOR : Creator<ProductComparisonContent> {
        override fun createFromParcel(parcel: Parcel) =
            ProductComparisonContent(
                productComparisonGalleryViewState = ProductComparisonGalleryViewState.CREATOR.createFromParcel(parcel),
                productId = parcel.readString()!!,
                productName = parcel.readParcelable<TextViewState>(ProductComparisonContent::class.java.classLoader)!!,
                galraNia = parcel.run {
                    val list = mutableListOf<ListItem>()

                    repeat(readInt()) {
                        list.add(readParcelable<ListItem>(ProductComparisonContent::class.java.classLoader)!!)
                    }

                    list
                },
                energyLabel = parcel.readParcelable<EnergyLabelViewState>(ProductComparisonContent::class.java.classLoader),
                productPrice = parcel.readParcelable<TextViewState>(ProductComparisonContent::class.java.classLoader)!!,
                link = parcel.readParcelable<Link2>(ProductComparisonContent::class.java.classLoader),
                shouldShowButton = parcel.readInt() != 0,
                isAvailable = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ProductComparisonContent?> = arrayOfNulls(size)
    }
}
