/*
 * Holds the view state for a product's articles. It carries the selected product id, an optional
 * map from string keys to up to three articles, an optional full article list, optional
 * sub-product items and a flag for showing more articles. @Parcelize generates the Parcelable
 * code, and each nested class is also @Parcelize so every property type can be written to a
 * Parcel.
 */
package app.jalsatra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenbeBexArticlesViewState(
    val productIdSelected: String,
    val productArticleMap: Map<String, TopThreeArticles>?,
    val allArticles: List<RenbeBexArticle>?,
    val renbeBexSubProductItem: List<RenbeBexSubProductItem>?,
    val showViewMoreArticles: Boolean
) : Parcelable {
    @Parcelize
    data class RenbeBexSubProductItem(
        val productId: String,
        val productType: String,
        val productName: String,
        val urlImage: String
    ) : Parcelable
    /**
     * Each of the three slots defaults to null, so the holder can hold fewer than three articles,
     * or none.
     */
    @Parcelize
    data class TopThreeArticles(
        val renbeBexArticleFirst: RenbeBexArticle? = null,
        val renbeBexArticleSecond: RenbeBexArticle? = null,
        val renbeBexArticleThird: RenbeBexArticle? = null
    ) : Parcelable
    @Parcelize
    data class RenbeBexArticle(
        val articleId: String,
        val title: String,
        val urlImage: String,
        val url: String
    ) : Parcelable
}
