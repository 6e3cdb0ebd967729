/*
 * Holds a product manual's Uri, typed as bb.h0_2.a_2.
 */
package app.product.graphql

import android.net.Uri

data class ProductManual(
  val manualUrl: Uri
): bb.h0_2.a_2
