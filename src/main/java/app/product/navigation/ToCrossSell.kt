/*
 * Route to cross-sell: b returns its R.id and a bundles the single productId string.
 */
package app.product.navigation

import android.os.Bundle
import eu.telmetix.shop.R
import p6.m0_2

public data class ToCrossSell(
  public val productId: String,
) : m0_2 {
  public override fun b(): Int = R.id.toCrossSell

  public override fun a(): Bundle {
    var args = Bundle()
    args.putString("productId", this.productId)
    return args
  }
}
