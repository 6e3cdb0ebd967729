/*
 * Exposes the r0_2 value built from "SearchProductType" as type.
 */
package app.graphql

import app.analytics.core.r0_2

object SearchProductTypeOperation {
    val type = r0_2("SearchProductType")
}
