/*
 * Parcelable view state wrapping a mutable ArrayList of ProductArticle, which Parcelize must be
 * able to write.
 */
package app.order

import android.os.Parcelable
import app.product.ProductArticle
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSupportBlockViewState(
		val productArticles: ArrayList<ProductArticle>
	) : Parcelable {
}
