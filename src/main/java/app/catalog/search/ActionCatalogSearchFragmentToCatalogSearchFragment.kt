/*
 * Carries the arguments for the search-to-search navigation action, giving its action id through
 * b() and the arguments as a Bundle through a().
 */
package app.catalog.search

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ActionCatalogSearchFragmentToCatalogSearchFragment(
    public val pathSearchQuery: String,
    public val title: String?,
    public val feedbackRatingReferrer: String = "null"
) : m0_2 {
    public override fun b(): Int = R.id.action_catalogSearchFragment_to_catalogSearchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun a(): Bundle {
        // The keys are the same names that CatalogSearchFragmentArgs.fromBundle reads back.
        val result = Bundle()
        result.putString("pathSearchQuery", this.pathSearchQuery)
        result.putString("title", this.title)
        result.putString("feedbackRatingReferrer", this.feedbackRatingReferrer)
        return result
    }
}
