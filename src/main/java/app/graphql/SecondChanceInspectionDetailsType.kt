package app.graphql

import app.analytics.core.r0_2

/** The inspection details of a second-chance product. */
object SecondChanceInspectionDetailsType {
    val type = r0_2("SecondChanceProductInspectionDetails")
}
