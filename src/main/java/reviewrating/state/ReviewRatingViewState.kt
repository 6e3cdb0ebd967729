/*
 * Pairs a product id with its review info model and makes the pair Parcelable by writing and
 * reading the two fields in a fixed order.
 */
package reviewrating.state

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel

data class ReviewRatingViewState(
    val productId: String,
    val reviewRatingViewState: ReviewInfoModel
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The id goes first and the model second, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeParcelable(reviewRatingViewState, flags)
    }

    class ReviewRatingViewStateCreator : Parcelable.Creator<ReviewRatingViewState> {
        /**
         * The non-null assertions throw if either value reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewRatingViewState(
            productId = parcel.readString()!!,
            reviewRatingViewState = parcel.readParcelable<ReviewInfoModel>(ReviewRatingViewState::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ReviewRatingViewState?> = arrayOfNulls(size)
    }

    /**
     * JvmField exposes CREATOR as a static field, where Android's Parcelable mechanism looks for
     * it.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRatingViewState> = ReviewRatingViewStateCreator()
    }
}
