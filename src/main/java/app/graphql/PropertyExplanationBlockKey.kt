package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * Blocks can be either an Introduction, a Text, a Image or a Video
 */
object PropertyExplanationBlockKey {
    /**
     * Assigned only in init, after every member type has been set up.
     */
    val key: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up first
        IntroductionWithSpecialistBlockKey.key
        PropertyExplanationTextBlockType.index
        PropertyExplanationTextImageBlockType.index
        PropertyExplanationVideoBlockType.index
        // Must stay after the member reads above, so each member exists before the union is built.
        key = GraphQLUnionType(name = "PropertyExplanationBlock")
    }
}
