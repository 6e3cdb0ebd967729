/*
 * Writes and reads an ExtendedWarranty.Package, whose one field, products, is handled by
 * ProductAdapter wrapped by bb.b_2.c, then bb.b_2.a, then bb.b_2.b.
 */
package warranty.query

import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

internal object PackageAdapter : bb.a_2<ExtendedWarranty.Package> {
  private val PACKAGE_NAMES = listOf("products")

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ExtendedWarranty.Package) {
    writer.D("products")
    // Writes value.products even when null, using the same wrapper chain as the read in b.
    bb.b_2.b(bb.b_2.a(bb.b_2.c(ProductAdapter, false))).a(writer, customScalarAdapters, value.products)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ExtendedWarranty.Package {
    var products: List<ExtendedWarranty.Product>? = null
    while (true) {
      when (reader.L1(PACKAGE_NAMES)) {
        0 -> products = bb.b_2.b(bb.b_2.a(bb.b_2.c(ProductAdapter, false))).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // No required-field check is made, so products stays null when the name never appears.
    return ExtendedWarranty.Package(
      products = products
    )
  }

}
