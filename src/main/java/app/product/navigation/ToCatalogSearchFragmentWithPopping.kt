/*
 * Same arguments as ToCatalogSearchFragment, but b returns the separate R.id
 * toCatalogSearchFragmentWithPopping, so the two routes differ only in their id.
 */
package app.product.navigation

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ToCatalogSearchFragmentWithPopping(
  public val pathSearchQuery: String,
  public val title: String?,
) : m0_2 {
  public override fun b(): Int = R.id.toCatalogSearchFragmentWithPopping

  public override fun a(): Bundle {
    var args = Bundle()
    args.putString("pathSearchQuery", this.pathSearchQuery)
    args.putString("title", this.title)
    return args
  }
}
