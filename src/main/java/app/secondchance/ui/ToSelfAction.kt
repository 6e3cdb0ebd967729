/*
 * Navigation directions for the toSelf action, carrying an optional second-chance product id and a
 * subscription-search flag.
 */
package app.secondchance.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R.id as ResourceIds

public data class ToSelfAction(
  public val secondChanceProductId: String? = null,
  public val isFromSubscriptionSearchResult: Boolean = false
) : NavDirections {
  public override val actionId: Int = ResourceIds.toSelf

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null id is still written, so the key is present with a null value. The flag is always
      // written and defaults to false.
      result.putString("secondChanceProductId", this.secondChanceProductId)
      result.putBoolean("isFromSubscriptionSearchResult", this.isFromSubscriptionSearchResult)
      return result
    }

  public override fun toString(): String =
    "ToSelf(secondChanceProductId=$secondChanceProductId, isFromSubscriptionSearchResult=$isFromSubscriptionSearchResult)"
}
