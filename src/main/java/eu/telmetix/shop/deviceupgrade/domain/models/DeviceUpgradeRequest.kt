/*
 * Holds the product type, trade-in option and condition answers for an upgrade request; unlike the
 * sibling models it is not Parcelable.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

data class DeviceUpgradeRequest(
    val productTypeId: String,
    val tradeInOptionId: String,
    val tradeInConditionAnswers: LinkedHashMap<*, *>
) {
    override fun toString(): String =
        "TradeInForm(productTypeId=$productTypeId, tradeInOptionId=$tradeInOptionId, " +
            "tradeInConditionAnswers=$tradeInConditionAnswers)"
}
