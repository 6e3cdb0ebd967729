/*
 * Holds a wish list as an optional owner plus product ids. It is parsed from JSON by the adapter
 * beside it and passed between Android components as a Parcelable, whose write and read orders
 * must match.
 */
package eu.telmetix.shop.common.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MyWishList(val owner: String? = null, val productIds: List<String>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(owner)
        dest.writeStringList(productIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWishList> = object : Parcelable.Creator<MyWishList> {
            override fun createFromParcel(parcel: Parcel): MyWishList {
                // Reads owner and then the list, in the order writeToParcel uses; a null list here
                // throws.
                return MyWishList(parcel.readString(), parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<MyWishList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
