/*
 * Builds the DeepLinkResult union once, on first access. Its init block first reads version from
 * four objects, so their initialization runs before the union.
 */
package app.graphql

import app.analytics.core.GraphQLUnionType

object DeepLinkResultComposite {
    val definition: GraphQLUnionType

    init {
        // Initializes the member types before the union
        ArticleMarker.version
        SearchPageTypes.version
        DeepLinkMarker.version
        UpstreamServiceFailedConstants.version
        definition = GraphQLUnionType("DeepLinkResult")
    }
}
