/*
 * Holds a single HemingwaySteppedPropositionsStep object type, built on the object's first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object HemingwaySteppedPropositionsStepType {
  public val hemingwaySteppedPropositionsStep: GraphQLObjectType = GraphQLObjectType("HemingwaySteppedPropositionsStep")
}
