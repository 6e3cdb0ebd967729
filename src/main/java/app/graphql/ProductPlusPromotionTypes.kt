/*
 * Exposes the r0_2 value built from the schema name ProductPlusPromotion.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductPlusPromotionTypes {
  val type = r0_2("ProductPlusPromotion")
}
