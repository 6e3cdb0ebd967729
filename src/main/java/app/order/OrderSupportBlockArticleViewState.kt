/*
 * Parcelable, immutable view state for one support article with its links and an article count.
 */
package app.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSupportBlockArticleViewState(
	val id: String,
	val title: String,
	val articleUrl: String,
	val imageUrl: String,
	val numberOfArticles: Int
) : Parcelable {

}
