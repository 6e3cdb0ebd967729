/*
 * Describes the navigation action to the product description sheet, passing the whole block state
 * object rather than an id. The state goes into the Bundle as a Parcelable when its class
 * implements Parcelable, and as a Serializable otherwise.
 */
package app.secondchance.ui

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import java.io.Serializable
import androidx.navigation.NavDirections

public class ToProductDescriptionSheetDirections public constructor(
  public val viewState: ProductDescriptionBlockState,
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable wins when the class implements both.
    if (Parcelable::class.java.isAssignableFrom(ProductDescriptionBlockState::class.java)) {
      result.putParcelable("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionBlockState::class.java)) {
      result.putSerializable("viewState", this.viewState as Serializable)
    } else {
      // Reached only when the class implements neither interface. The exception appears when
      // arguments is read, not when the object is constructed.
      throw UnsupportedOperationException(ProductDescriptionBlockState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This getter reads the resource id on each access rather than storing it in a field.
   */
  public override val actionId: Int get() = R.id.toProductDescriptionSheet

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToProductDescriptionSheetDirections) return false
    if (viewState != other.viewState) return false
    return true
  }

  /**
   * Value equality rests on ProductDescriptionBlockState's own equals and hashCode.
   */
  override fun hashCode(): Int = viewState.hashCode()

  override fun toString(): String = "ToProductDescriptionSheet(viewState=$viewState)"
}
