/*
 * b returns the R.id of this route and a packs both fields into a Bundle under their own names; a
 * null titleDeviceName is stored as null.
 */
package app.product.navigation

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ToAccessoryCategoriesGraph(
  public val productId: String,
  public val titleDeviceName: String?,
) : m0_2 {
  public override fun b(): Int = R.id.toAccessoryCategoriesGraph

  public override fun a(): Bundle {
    var args = Bundle()
    args.putString("productId", this.productId)
    args.putString("titleDeviceName", this.titleDeviceName)
    return args
  }
}
