package app.graphql

import app.analytics.core.GraphQLUnionType

object SearchResultComposite {
    val definition: GraphQLUnionType

    /**
     * Each version read forces that member's object to load and build its type before the
     * SearchResult union.
     */
    init {
        // Initializes the member types before the union
        SearchResultsDefinition.version
        ArticleMarker.version
        UpstreamServiceFailedConstants.version
        definition = GraphQLUnionType("SearchResult")
    }
}
