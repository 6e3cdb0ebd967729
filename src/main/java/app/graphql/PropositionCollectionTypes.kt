/*
 * Exposes the r0_2 value built from the schema name PropositionCollection.
 */
package app.graphql

import app.analytics.core.r0_2

object PropositionCollectionTypes {
  val type = r0_2("PropositionCollection")
}
