/*
 * Holds the trade-in query's r0_2 type and its q_2 keys, several of which repeat one string, such
 * as the four built from "productTypeId"; the getters below map each repeat to the selection that
 * uses it.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object ProductUpgradeQueryVariables {
    val type = r0_2("ProductUpgradeQuery")

    val productTypeId = q_2("productTypeId")
    /**
     * Same string as productTypeId but a separate q_2 call; tradeInOptionsProductTypeId returns
     * this one.
     */
    val productTypeId2 = q_2("productTypeId")
    val brandId = q_2("brandId")
    val modelId = q_2("modelId")
    val storageCapacityGigabytes = q_2("storageCapacityGigabytes")
    val productTypeId3 = q_2("productTypeId")
    val tradeInOptionId = q_2("tradeInOptionId")
    val productTypeId4 = q_2("productTypeId")
    val tradeInOptionId2 = q_2("tradeInOptionId")
    val tradeInConditionAnswers = q_2("tradeInConditionAnswers")

    // The keys above under the names that the trade-in selections give them.
    val productUpgradeQuery get() = type
    /**
     * Each alias is a getter returning the same reference its backing val holds, so renaming the
     * val means updating the getter too.
     */
    val tradeInSupportedBrandsProductTypeId get() = productTypeId
    val tradeInOptionsProductTypeId get() = productTypeId2
    val tradeInConditionQuestionsProductTypeId get() = productTypeId3
    val tradeInConditionQuestionsTradeInOptionId get() = tradeInOptionId
    val tradeInOfferProductTypeId get() = productTypeId4
    val tradeInOfferTradeInOptionId get() = tradeInOptionId2
}
