/*
 * Holds a block id and an optional list of brands, each pairing a __typename with GarleVo data.
 */
package app.hemingway

import com.apollographql.apollo3.api.Fragment

data class HemingwayGarleVoBlock(
    val id: String,
    val brands: List<Brand?>?,
) : Fragment.Data {
    data class Brand(
        val __typename: kotlin.String,
        val garleVoBrand: GarleVo,
    )
}
