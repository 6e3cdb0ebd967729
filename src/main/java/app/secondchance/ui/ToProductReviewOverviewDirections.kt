/*
 * Describes the navigation action to the review overview screen for a product, optionally carrying
 * a review view state. The product id always goes in as a string. The view state is written as
 * Parcelable or Serializable depending on its class, and it may be null.
 */
package app.secondchance.ui

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import java.io.Serializable
import androidx.navigation.NavDirections

public class ToProductReviewOverviewDirections public constructor(
  public val productId: String,
  public val viewState: ReviewInfoView.ViewState?,
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("productId", this.productId)
    if (Parcelable::class.java.isAssignableFrom(ReviewInfoView.ViewState::class.java)) {
      // The nullable cast lets a null viewState through without throwing. The key is then present
      // and holds null.
      result.putParcelable("viewState", this.viewState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReviewInfoView.ViewState::class.java)) {
      result.putSerializable("viewState", this.viewState as Serializable?)
    } else {
      // Thrown whenever arguments is read if the class implements neither interface, even when
      // viewState is null.
      throw UnsupportedOperationException(ReviewInfoView.ViewState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override val actionId: Int get() = R.id.toProductReviewOverviewFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToProductReviewOverviewDirections) return false
    if (productId != other.productId) return false
    if (viewState != other.viewState) return false
    return true
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    // A null state adds 0, so the hash is then 31 times productId's hash.
    result = 31 * result + (viewState?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ToProductReviewOverviewFragment(productId=$productId, viewState=$viewState)"
}
