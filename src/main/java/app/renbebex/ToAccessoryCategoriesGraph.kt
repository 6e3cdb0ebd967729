/*
 * Navigation directions to the accessory categories graph, passing a product id and an optional
 * device name. A null name is still put in the bundle under its key.
 */
package app.renbebex

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ToAccessoryCategoriesGraph(
    val productId: String,
    val titleDeviceName: String?
) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putString("titleDeviceName", this.titleDeviceName)
            return result
        }

        override val actionId: Int = R.id.toAccessoryCategoriesGraph
}
