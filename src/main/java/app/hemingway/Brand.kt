/*
 * Models a brand with an id, an optional name and an optional image.
 */
package app.hemingway

data class Brand(
    val id: String,
    val name: String?,
    val image: Image?,
) : bb.h0_2.a_2 {

    data class Image(
        val __typename: String,
        val cdnImageBrand: CdnImageBrand,
    )

}
