/*
 * Holds a link's __typename alongside three link forms, each nullable, so a value may carry any of
 * them.
 */
package app.hemingway

import com.apollographql.apollo3.api.Fragment

data class HemingwayLinkV3(
    val __typename: String,
    val hemingwaySitemapLinkV3: HemingwaySitemapLinkV3?,
    val hemingwayExternalLinkV3: ExternalLink?,
    val hemingwayInternalLinkV3: HemingwayInternalLinkV3?,
) : Fragment.Data
