package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The union "HemingwayBlock" lists each concrete block type a block can be.
 */
object HemingwayBlockKey {
    /**
     * Every member key must exist, because a block type missing here cannot be matched.
     */
    val schemaVersion: GraphQLUnionType = GraphQLUnionType(
        "HemingwayBlock",
        TextImageBlockDefinition.definition,
        TextImageXBlockDefinition.version,
        HeaderBlockConstants.version,
        TextBlockMarker.version,
        TextVideoBlockDefinition.version,
        SpecialistFooterBlockDefinition.version,
        ImageXEntranceBlockMarker.version,
        ProductBlockKey.key,
        FaqBlockKey.schemaVersion,
        PillsBlockKey.schemaVersion,
    )

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
