/*
 * Holds an internal link's optional title and its required absolute URL.
 */
package app.hemingway

import app.analytics.core.Operation

data class HemingwayInternalLinkV3(
    val title: String?,
    val absoluteUrl: String
) : Operation.GraphQlData
