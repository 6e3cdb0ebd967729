/*
 * Route to accessory search results: b returns its R.id and a puts title, pathSearchQuery and
 * productId into a fresh Bundle, keyed by the same names.
 */
package app.product.navigation

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ToAccessorySearchResultsFragment(
  public val title: String,
  public val pathSearchQuery: String,
  public val productId: String,
) : m0_2 {
  public override fun b(): Int = R.id.toAccessorySearchResultsFragment

  public override fun a(): Bundle {
    var args = Bundle()
    args.putString("title", this.title)
    args.putString("pathSearchQuery", this.pathSearchQuery)
    args.putString("productId", this.productId)
    return args
  }
}
