/*
 * Carries a product id for the search-to-cross-sell action, returning the action id from b() and
 * the id under key "productId" from a().
 */
package app.catalog.search

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ActionCatalogSearchFragmentToCrossSell(
    public val productId: String
) : m0_2 {
    public override fun b(): Int = R.id.action_catalogSearchFragment_to_crossSell

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun a(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }
}
