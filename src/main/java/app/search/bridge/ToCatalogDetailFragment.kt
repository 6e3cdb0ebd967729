/*
 * Describes the navigation action to the catalog detail screen, passing the category group id as
 * its only string argument.
 */
package app.search.bridge

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ToCatalogDetailFragment(
    val categoryGroupId: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.toCatalogDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("categoryGroupId", categoryGroupId)
        }
}
