package app.graphql

import app.analytics.core.r0_2

/**
 * This object has no type property; only the init call and version exist.
 */
object SearchLegacyPromoIconTypes {
  val version = 0

  init {
    r0_2("SearchLegacyPromoIcon")
  }
}

/** The member of the primary promo icon union, as SearchPrimaryPromoIconConstants names it. */
typealias SearchPrimaryPromoIconMemberConstants = SearchLegacyPromoIconTypes
