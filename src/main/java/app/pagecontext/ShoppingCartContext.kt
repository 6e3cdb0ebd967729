/*
 * Page context for the shopping cart that stores only the customer type and reports fixed defaults
 * for every other field.
 */
package app.pagecontext

import shop.marker.PageContext

data class ShoppingCartContext(val customerType: CustomerType): PageContext {
    // The item ids are always empty and every flow flag is always false here.
    override fun hashCode(): Int {
        // Seeded with false's hash, 1237, then folded with 31 like a generated data class hash, so
        // equal customer types always give equal hashes.
        var result = false.hashCode()
        result = 31 * result + customerType.hashCode()
        repeat(8) { result = 31 * result + false.hashCode() }
        return result
    }

    override fun toString(): String =
        "ShoppingCartContext(itemIds=, isB2bOnCreditCustomer=false, customerType=" + customerType +
            ", isSubscriptionFlow=false, isPreorderFlow=false, isInsuranceFlow=false, isInstallationFlow=false, isSecondchanceFlow=false, isDiscountFlow=false, isExtendedwarrantyFlow=false, hasEcochequeProduct=false)"

    enum class CustomerType(val value: String) {
        B2B("b2b"),
        BUSINESS_CUSTOMER("business_customer"),
        CLOSED_COMMUNITY_CUSTOMER("closed_community_customer"),
        CONSUMER("consumer")
    }
}
