/*
 * Exposes the r0_2 value built from the schema name ProductPlusPromotionConsent.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductPlusPromotionConsentTypes {
  val type = r0_2("ProductPlusPromotionConsent")
}
