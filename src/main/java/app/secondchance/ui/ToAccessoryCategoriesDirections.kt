/*
 * Describes the navigation action to the accessory categories graph. It carries a required product
 * id and an optional device name for the title. arguments builds a fresh Bundle on every read, so
 * changes made to a returned Bundle are not kept.
 */
package app.secondchance.ui

import android.os.Bundle
import eu.telmetix.shop.R
import androidx.navigation.NavDirections

public class ToAccessoryCategoriesDirections public constructor(
  public val productId: String,
  public val titleDeviceName: String?,
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("productId", this.productId)
    // A null name is still put under its key as null rather than left out.
    result.putString("titleDeviceName", this.titleDeviceName)
    return result
  }

  public override val actionId: Int = R.id.toAccessoryCategoriesGraph

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToAccessoryCategoriesDirections) return false
    if (productId != other.productId) return false
    if (titleDeviceName != other.titleDeviceName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    // A null name adds 0, so the hash is then 31 times productId's hash.
    result = 31 * result + (titleDeviceName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ToAccessoryCategoriesGraph(productId=$productId, titleDeviceName=$titleDeviceName)"
}
