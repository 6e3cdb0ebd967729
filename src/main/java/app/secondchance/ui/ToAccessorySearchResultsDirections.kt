/*
 * Describes the navigation action to the accessory search results screen with three required
 * strings: title, search path query and product id. Equality, hashing and the Bundle all cover the
 * same three fields.
 */
package app.secondchance.ui

import android.os.Bundle
import eu.telmetix.shop.R
import androidx.navigation.NavDirections

public class ToAccessorySearchResultsDirections public constructor(
  public val title: String,
  public val pathSearchQuery: String,
  public val productId: String,
) : NavDirections {
  /**
   * Each key must match the argument name the destination reads. A new Bundle is built on every
   * access.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("pathSearchQuery", this.pathSearchQuery)
    result.putString("productId", this.productId)
    return result
  }

  public override val actionId: Int = R.id.toAccessorySearchResultsFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToAccessorySearchResultsDirections) return false
    if (title != other.title) return false
    if (pathSearchQuery != other.pathSearchQuery) return false
    if (productId != other.productId) return false
    return true
  }

  /**
   * Fields are folded in the order title, query, id: (h(title) * 31 + h(query)) * 31 + h(id).
   * Swapping two of the values therefore changes the hash.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + pathSearchQuery.hashCode()
    result = 31 * result + productId.hashCode()
    return result
  }

  override fun toString(): String =
      "ToAccessorySearchResultsFragment(title=$title, pathSearchQuery=$pathSearchQuery, productId=$productId)"
}
