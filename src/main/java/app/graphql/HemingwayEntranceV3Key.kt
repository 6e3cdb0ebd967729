package app.graphql

import app.analytics.core.GraphQLUnionType

/**
 * The entrance union has two members: the standard entrance and the guided questionnaire.
 */
object HemingwayEntranceV3Key {
    val schemaVersion: GraphQLUnionType = GraphQLUnionType(
        "HemingwayEntranceV3",
        HemingwayEntranceStandardV3Key.schemaVersion,
        HemingwayEntranceGuidedQuestionnaireV3Definition.version,
    )

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
