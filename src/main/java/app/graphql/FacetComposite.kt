/*
 * Builds the Facet union on first access. Its init block first reads version from six objects,
 * InputFacetDefinition among them, so that each one initializes before the union.
 */
package app.graphql

import app.analytics.core.GraphQLUnionType

object FacetComposite {
    val definition: GraphQLUnionType

    init {
        // Initializes the member types before the union
        ValueFacetMarker.version
        RangeFacetMarker.version
        NumericHybridFacetTypes.version
        RatingFacetMarker.version
        CombinedBooleanFacetKey.version
        InputFacetDefinition.version
        definition = GraphQLUnionType("Facet")
    }
}
