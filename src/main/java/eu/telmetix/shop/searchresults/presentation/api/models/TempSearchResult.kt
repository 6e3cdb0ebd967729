/*
 * Holds one page of search results (products, total count, optional next page, facets and a
 * subscription flag) and writes it to a Parcel and reads it back. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each list goes as a count followed by
 * its items, the nullable page as a flag plus a value, and the boolean as 0 or 1.
 */
package eu.telmetix.shop.searchresults.presentation.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import searchmodels.SearchFacet
import searchmodels.SearchProduct

@Keep
data class TempSearchResult(
    val products: List<SearchProduct>,
    val totalResults: Int,
    val nextPage: Int?,
    val facets: List<SearchFacet>,
    val hasSubscription: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(products.size)
        products.forEach { writeParcelable(it, flags) }
        writeInt(totalResults)
        // A leading 0 marks a missing next page, 1 is followed by its value.
        if (nextPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nextPage)
        }
        writeInt(facets.size)
        facets.forEach { writeParcelable(it, flags) }
        writeInt(if (hasSubscription) 1 else 0)
    }

    class Creator : Parcelable.Creator<TempSearchResult> {
        override fun createFromParcel(parcel: Parcel): TempSearchResult {
            val productCount = parcel.readInt()
            // The count only sets the starting capacity; a negative count would make this
            // constructor throw.
            val products = ArrayList<SearchProduct>(productCount)
            for (i in 0 until productCount) {
                // Item classes are resolved with this class's loader, and !! throws if an item
                // reads back as null.
                products.add(parcel.readParcelable(TempSearchResult::class.java.classLoader)!!)
            }
            val totalResults = parcel.readInt()
            // For nextPage 5 the parcel holds 1 then 5, giving 5; a leading 0 gives null and no
            // second int is read.
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val facetCount = parcel.readInt()
            val facets = ArrayList<SearchFacet>(facetCount)
            for (i in 0 until facetCount) {
                facets.add(parcel.readParcelable(TempSearchResult::class.java.classLoader)!!)
            }
            // Any nonzero value reads as true, which matches the 1 written for true.
            val hasSubscription = parcel.readInt() != 0
            return TempSearchResult(products, totalResults, nextPage, facets, hasSubscription)
        }

        override fun newArray(size: Int) = arrayOfNulls<TempSearchResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempSearchResult> = Creator()
    }
}
