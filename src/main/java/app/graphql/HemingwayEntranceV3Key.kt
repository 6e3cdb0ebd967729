package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The entrance union has two members: the standard entrance and the guided questionnaire.
 */
object HemingwayEntranceV3Key {
    val schemaVersion: GraphQLUnionType

    init {
        // Reading the member types' fields makes sure they are set up before the union
        HemingwayEntranceStandardV3Key.schemaVersion
        HemingwayEntranceGuidedQuestionnaireV3Definition.version
        schemaVersion = GraphQLUnionType("HemingwayEntranceV3")
    }

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
