package app.hemingway

import com.apollographql.apollo3.api.Fragment

/**
 * textImages is a non-null mutable ArrayList; an empty list is distinct from absent.
 */
data class TextImageXBlocks(
    val title: String?,
    val textImages: ArrayList<TextImage>,
) : Fragment.Data {
    data class TextImage(val __typename: String, val textImageBlocks: TextImageBlocks)
}
