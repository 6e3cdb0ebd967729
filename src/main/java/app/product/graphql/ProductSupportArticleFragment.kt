/*
 * Holds parsed product support data: a product id with an optional list of articles. Each article
 * has a required id, title, path, image and videos, while each video's id and title may be null.
 */
package app.product.graphql

import android.net.Uri
import app.analytics.core.GraphQlData

data class ProductSupportArticleFragment(
  val productId: String,
  val articles: List<Article>?,
) : GraphQlData {
  data class Article(
    val id: String,
    val title: String,
    val path: Uri,
    val image: Image,
    val videos: List<Video>,
  )

  data class Image(
    val id: String,
    val cdnUrl: Uri,
  )

  data class Video(
    val id: String?,
    val title: String?,
  )

}
