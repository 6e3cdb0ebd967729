/*
 * Lists the review sort orders offered to the user, each with the string resource id of its label,
 * and is Parcelable so it can sit inside the block state.
 */
package app.review.overview

import android.os.Parcelable
import androidx.annotation.StringRes
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReviewSortOption(@StringRes val text: Int) : Parcelable {
    MOST_HELPFUL(R.string.sort_reviews_most_helpful),
    MOST_STARS(R.string.sort_reviews_most_stars),
    FEWEST_STARS(R.string.sort_reviews_fewest_stars),
    NEWEST(R.string.sort_reviews_newest),
    OLDEST(R.string.sort_reviews_oldest)
}
