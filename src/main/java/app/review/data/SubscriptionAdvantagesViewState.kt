/*
 * Parcelable advantages state holding a title, a description and the item list passed to GalraNia.
 */
package app.review.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionAdvantagesViewState(
    val title: String,
    val description: String,
    val galraNiaItemViewState: ArrayList<GalraNiaItemViewState>
) : Parcelable
