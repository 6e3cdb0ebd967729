/*
 * Navigation directions to accessory search results with a title, a search path and a product id,
 * always passing titleDeviceName as null.
 */
package app.renbebex

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ToAccessorySearchResultsFragment(
    val title: String,
    val pathSearchQuery: String,
    val productId: String
) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("pathSearchQuery", this.pathSearchQuery)
            result.putString("productId", this.productId)
            // The key is present with a null value, not absent.
            result.putString("titleDeviceName", null)
            return result
        }

        override val actionId: Int = R.id.toAccessorySearchResultsFragment

        // titleDeviceName is always null here but still takes part in hashCode and toString
        override fun hashCode(): Int =
            ((title.hashCode() * 31 + pathSearchQuery.hashCode()) * 31 + productId.hashCode()) * 31

        /**
         * For title a, path b and id c, it yields ToAccessorySearchResultsFragment(title=a,
         * pathSearchQuery=b, productId=c, titleDeviceName=null).
         */
        override fun toString(): String =
            "ToAccessorySearchResultsFragment(title=" + title + ", pathSearchQuery=" + pathSearchQuery +
                ", productId=" + productId + ", titleDeviceName=null)"
}
