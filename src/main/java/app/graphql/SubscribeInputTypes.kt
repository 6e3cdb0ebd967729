/*
 * Creates the subscribeInput argument definition and the ActiveMail object type together, once, on
 * first access to the object.
 */
package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

public object SubscribeInputTypes {
  public val subscribeInput: ArgumentDefinition

  public val activeMail: GraphQLObjectType

  init {
    subscribeInput = ArgumentDefinition("subscribeInput")
    activeMail = GraphQLObjectType("ActiveMail")
  }
}
