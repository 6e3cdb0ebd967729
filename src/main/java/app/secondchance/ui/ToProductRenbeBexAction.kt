/*
 * Navigation directions for the toProductRenbeBex action that carry a single product id.
 */
package app.secondchance.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R.id as ResourceIds

public data class ToProductRenbeBexAction(
  public val productId: String
) : NavDirections {
  public override val actionId: Int = ResourceIds.toProductRenbeBex

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The bundle key is the literal "productId", and any code reading this argument must use
      // that same key.
      result.putString("productId", this.productId)
      return result
    }

  public override fun toString(): String = "ToProductRenbeBex(productId=$productId)"
}
