/*
 * Holds key, the single GraphQLObjectType named ScheduleTimeFrame.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ScheduleTimeFrameKey {
    val key = GraphQLObjectType(name = "ScheduleTimeFrame")
}
