/*
 * Maps each promotion kind to its raw schema string, with UNKNOWN__ added as an extra entry
 * outside the schema.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class PromotionType(val rawValue: String) {
    IphoneUpgrade("IphoneUpgrade"),
    IphoneRepair("IphoneRepair"),
    IpadRepair("IpadRepair"),
    ScreenProtector("ScreenProtector"),
    SamsungPhoneRepair("SamsungPhoneRepair"),
    HuaweiPhoneRepair("HuaweiPhoneRepair"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * These six names match the entries above in the same order, and UNKNOWN__ is left out.
         */
        val type = GraphQLEnumType(
            "PromotionType",
            listOf(
                "IphoneUpgrade",
                "IphoneRepair",
                "IpadRepair",
                "ScreenProtector",
                "SamsungPhoneRepair",
                "HuaweiPhoneRepair"
            )
        )
    }
}
