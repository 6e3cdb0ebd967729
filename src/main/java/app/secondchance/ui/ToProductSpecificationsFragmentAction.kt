/*
 * Navigation directions for the toProductSpecificationsFragment action, carrying a
 * ProductSpecificationsBlockState under the key "viewState". A new Bundle is built on each read of
 * arguments.
 */
package app.secondchance.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R.id as ResourceIds
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import java.io.Serializable

public data class ToProductSpecificationsFragmentAction(
  public val viewState: ProductSpecificationsBlockState
) : NavDirections {
  public override val actionId: Int = ResourceIds.toProductSpecificationsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check tests the declared class, not the runtime object. Parcelable is tried first and
      // Serializable second. A class that implements neither makes every read of arguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ProductSpecificationsBlockState::class.java)) {
        result.putParcelable("viewState", this.viewState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductSpecificationsBlockState::class.java)) {
        result.putSerializable("viewState", this.viewState as Serializable)
      } else {
        throw UnsupportedOperationException(ProductSpecificationsBlockState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String = "ToProductSpecificationsFragment(viewState=$viewState)"
}
