package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The union "HemingwayBlock" lists each concrete block type a block can be.
 */
object HemingwayBlockKey {
    /**
     * Every member key must exist, because a block type missing here cannot be matched.
     */
    val schemaVersion: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up before the union
        TextImageBlockDefinition.definition
        TextImageXBlockDefinition.version
        HeaderBlockConstants.version
        TextBlockMarker.version
        TextVideoBlockDefinition.version
        SpecialistFooterBlockDefinition.version
        ImageXEntranceBlockMarker.version
        ProductBlockKey.key
        FaqBlockKey.schemaVersion
        PillsBlockKey.schemaVersion
        schemaVersion = GraphQLUnionType("HemingwayBlock")
    }

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
