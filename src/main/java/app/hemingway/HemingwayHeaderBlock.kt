package app.hemingway

/**
 * Header block data: id, title, introduction and an optional header image.
 */
data class HemingwayHeaderBlock(
    val id: String,
    val title: String?,
    val introduction: String?,
    val headerImage: HeaderImage?,
  ) : bb.h0_2.a_2 {

    /**
     * Wraps one required Image, so a header image is never present without an image.
     */
    data class HeaderImage(
        val image: Image,
    )

    data class Image(
        val __typename: String,
        val cdnImage: CdnImage2,
    )
}
