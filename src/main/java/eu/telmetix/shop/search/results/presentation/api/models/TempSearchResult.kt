/*
 * Flattens a page of search results into an Android Parcel and rebuilds it from one. writeToParcel
 * and ParcelCreator.createFromParcel must handle the same fields in the same order: product count
 * and products, total, a flag and the optional next page, facet count and facets, the subscription
 * flag, then the type id list. A Parcel carries no field names, so changing one side without the
 * other shifts every later read.
 */
package eu.telmetix.shop.search.results.presentation.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import search.Facet
import search.SearchProduct

@Keep
data class TempSearchResult(
    val products: List<SearchProduct>,
    val totalResults: Int,
    val nextPage: Int?,
    val facets: List<Facet>,
    val hasSubscription: Boolean,
    val productTypeIds: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        for (product in products) {
            dest.writeParcelable(product, flags)
        }
        dest.writeInt(totalResults)
        // A nullable Int goes out as a presence flag followed, only when present, by the value:
        // null writes 0, while page 3 writes 1 then 3.
        if (nextPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextPage)
        }
        dest.writeInt(facets.size)
        for (facet in facets) {
            dest.writeParcelable(facet, flags)
        }
        // Written as 1 or 0; the reader maps any nonzero value to true.
        dest.writeInt(if (hasSubscription) 1 else 0)
        dest.writeStringList(productTypeIds)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TempSearchResult> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TempSearchResult> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TempSearchResult {
            val productCount = parcel.readInt()
            val products = ArrayList<SearchProduct?>(productCount)
            for (i in 0 until productCount) {
                products.add(parcel.readParcelable(TempSearchResult::class.java.classLoader))
            }
            val totalResults = parcel.readInt()
            // The second readInt runs only when the flag is nonzero, matching the writer, which
            // writes no value for a null page.
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val facetCount = parcel.readInt()
            val facets = ArrayList<Facet?>(facetCount)
            for (i in 0 until facetCount) {
                facets.add(parcel.readParcelable(TempSearchResult::class.java.classLoader))
            }
            val hasSubscription = parcel.readInt() != 0
            val productTypeIds = parcel.createStringArrayList()
            // Entries are read as nullable parcelables and passed on unchanged
            return TempSearchResult(
                products as List<SearchProduct>,
                totalResults,
                nextPage,
                facets as List<Facet>,
                hasSubscription,
                productTypeIds
            )
        }

        override fun newArray(size: Int): Array<TempSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
