package app.product.navigation

import android.os.Bundle
import eu.telmetix.shop.R
import androidx.navigation.NavDirections

/**
 * The product page's way to the second chance of its product (ProductFragment's
 * ToSecondChanceProduct): the second chance product's id, as SecondChanceFragmentArgs reads it.
 */
public class ToSecondChanceProductDirections public constructor(
  public val secondChanceProductId: String,
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("secondChanceProductId", this.secondChanceProductId)
    return result
  }

  public override val actionId: Int = R.id.toSecondChanceProduct

  override fun equals(other: Any?): Boolean =
      other is ToSecondChanceProductDirections && secondChanceProductId == other.secondChanceProductId

  override fun hashCode(): Int = secondChanceProductId.hashCode()

  override fun toString(): String = "ToSecondChanceProduct(secondChanceProductId=$secondChanceProductId)"
}
