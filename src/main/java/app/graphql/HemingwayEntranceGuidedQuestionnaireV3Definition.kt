/*
 * Reading version runs the init block, which builds the HemingwayEntranceGuidedQuestionnaireV3
 * type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayEntranceGuidedQuestionnaireV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayEntranceGuidedQuestionnaireV3")
    }
}
