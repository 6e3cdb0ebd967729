/*
 * Describes the navigation action that opens the collection bottom sheet for one product id.
 * Equality and hashing depend only on that id.
 */
package app.secondchance.ui

import android.os.Bundle
import eu.telmetix.shop.R
import androidx.navigation.NavDirections

public class ToCollectionBottomSheetDirections public constructor(
  public val productId: String,
) : NavDirections {
  /**
   * Builds a new Bundle with a single productId entry on each read.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  public override val actionId: Int = R.id.toCollectionBottomSheet

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToCollectionBottomSheetDirections) return false
    if (productId != other.productId) return false
    return true
  }

  /**
   * Matches equals, which compares only productId.
   */
  override fun hashCode(): Int = productId.hashCode()

  override fun toString(): String = "ToCollectionBottomSheet(productId=$productId)"
}
