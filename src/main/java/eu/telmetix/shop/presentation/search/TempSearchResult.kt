/*
 * Carries one page of search results through a Parcel: products, the total count, an optional next
 * page, facets and a subscription flag. The creator reads values back by position, so it must
 * follow the same field order as writeToParcel. The companion publishes the creator as the static
 * CREATOR field.
 */
package eu.telmetix.shop.presentation.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import searchmodel.SearchFacet
import searchmodel.SearchProduct

@Keep
data class TempSearchResult(
    val products: List<SearchProduct>,
    val totalResults: Int,
    val nextPage: Int?,
    val facets: List<SearchFacet>,
    val hasSubscription: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        // writeParcelable stores each item with its class name, which is why the reader passes a
        // class loader to readParcelable.
        products.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(totalResults)
        // A null next page is written as the single flag 0, while page 3 becomes 1 followed by 3.
        // The reader pulls the second int only after it sees a nonzero flag.
        if (nextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextPage)
        }
        dest.writeInt(facets.size)
        facets.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (hasSubscription) 1 else 0)
    }

    public object TempSearchResultCreator : Parcelable.Creator<TempSearchResult> {
        override fun createFromParcel(parcel: Parcel): TempSearchResult {
            val classLoader = TempSearchResult::class.java.classLoader
            val productCount = parcel.readInt()
            val products = buildList(productCount) {
                // The !! ends parsing with a NullPointerException if any entry reads back as null.
                repeat(productCount) { add(parcel.readParcelable<SearchProduct>(classLoader)!!) }
            }
            val totalResults = parcel.readInt()
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val facetCount = parcel.readInt()
            val facets = buildList(facetCount) {
                repeat(facetCount) { add(parcel.readParcelable<SearchFacet>(classLoader)!!) }
            }
            return TempSearchResult(
                products = products,
                totalResults = totalResults,
                nextPage = nextPage,
                facets = facets,
                hasSubscription = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TempSearchResult?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TempSearchResult> = TempSearchResultCreator
    }
}
