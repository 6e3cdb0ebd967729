/*
 * Holds header block data: nullable text fields, an optional image wrapping a CdnImage with its
 * __typename, and a last-modified time.
 */
package app.hemingway

import java.time.ZonedDateTime

data class HeaderBlocks(
  val title: String?,
  val description: String?,
  val image: Image?,
  val headerAuthor: String?,
  val lastModified: ZonedDateTime?,
) : bb.h0_2.a_2 {
  data class Image(
    val __typename: String,
    val hemingwayImage: CdnImage,
  )
}
