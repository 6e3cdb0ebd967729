/*
 * Holds the review summary card state and writes it to a Parcel by hand, with Creator reading it
 * back in exactly the same order.
 */
package eu.telmetix.shop.presentation.product.reviews

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import kotlinx.parcelize.parcelableCreator

data class ReviewSummaryViewState(
    val reviewInfoViewState: ReviewInfoView.ViewState?,
    val reviewItems: List<ProductReviewOverviewItemViewState>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Layout: a 1 or 0 presence flag, then the info state if present, then the item count and each
     * item. For example, no info and two items writes 0, 2, item, item.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        reviewInfoViewState?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeInt(reviewItems.size)
        for (item in reviewItems) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ReviewSummaryViewState> {

        override fun createFromParcel(dest: Parcel): ReviewSummaryViewState {
            // Reads must mirror writeToParcel field by field, so a change to either order needs
            // the same change in the other.
            val reviewInfoViewState = if (dest.readInt() == 0) {
                null
            } else {
                parcelableCreator<ReviewInfoView.ViewState>().createFromParcel(dest)
            }

            // The stored count drives the loop, so exactly that many items are read, each through
            // the parcelize-generated creator.
            val itemSize = dest.readInt()
            val reviewItems = ArrayList<ProductReviewOverviewItemViewState>(itemSize)
            var i = 0
            while(i != itemSize) {
                val item = parcelableCreator<ProductReviewOverviewItemViewState>().createFromParcel(dest)
                reviewItems.add(item)
                i++
            }

            return ReviewSummaryViewState(
                reviewInfoViewState = reviewInfoViewState,
                reviewItems = reviewItems
            )
        }

        override fun newArray(size: Int): Array<ReviewSummaryViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
