/*
 * An immutable wish list of product ids with an optional owner, readable from JSON through its
 * generated Moshi adapter and passable through an Android Parcel. writeToParcel writes owner and
 * then the list, and the Parcel constructor must read them back in that same order.
 */
package eu.telmetix.shop.presentation.wishlist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MyWishList(
    val owner: String? = null,
    val productIds: List<String>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()) { }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(owner)
        parcel.writeStringList(productIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyWishList> {
            override fun createFromParcel(parcel: Parcel): MyWishList {
                return MyWishList(parcel)
            }

            override fun newArray(size: Int): Array<MyWishList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
