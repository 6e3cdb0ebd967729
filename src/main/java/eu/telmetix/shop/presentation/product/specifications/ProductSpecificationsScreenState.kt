/*
 * Holds a product id and its specification categories as a parcelable screen state. writeToParcel
 * and the creator share one layout: the id, the category count, then each category's own parcel
 * data. The companion publishes the creator as the static CREATOR field that Android looks up.
 */
package eu.telmetix.shop.presentation.product.specifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import screen.ScreenState
import kotlinx.parcelize.parcelableCreator

@Keep
public data class ProductSpecificationsScreenState(
    public val productId: String,
    public val specifications: List<ProductSpecificationCategory>,
) : ScreenState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeInt(specifications.size)
        // Each category writes itself without a class name. The reader must therefore use the
        // category type's own creator, called exactly as many times as the count.
        specifications.forEach { it.writeToParcel(dest, flags) }
    }

    public object ProductSpecificationsScreenStateCreator : Parcelable.Creator<ProductSpecificationsScreenState> {
        override fun createFromParcel(parcel: Parcel): ProductSpecificationsScreenState {
            val productId = parcel.readString()!!
            val specifications = buildList {
                // An empty list round-trips as a count of 0, so repeat runs zero times and the
                // list comes back empty.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<ProductSpecificationCategory>().createFromParcel(parcel))
                }
            }
            return ProductSpecificationsScreenState(productId, specifications)
        }

        override fun newArray(size: Int): Array<ProductSpecificationsScreenState?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSpecificationsScreenState> =
            ProductSpecificationsScreenStateCreator
    }
}
