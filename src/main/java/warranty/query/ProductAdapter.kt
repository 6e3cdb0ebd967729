/*
 * Writes and reads an ExtendedWarranty.Product field by field. Writing emits the four names in
 * PRODUCT_NAMES order, with salesPrice delegated to SalesPriceAdapter and insuranceType written as
 * its rawValue. Reading accepts the names in whatever order the reader yields them, then checks
 * the required ones.
 */
package warranty.query

import app.graphql.InsuranceType
import app.analytics.core.b0_2
import fb.f_2
import fb.g_2

internal object ProductAdapter : bb.a_2<ExtendedWarranty.Product> {
  private val PRODUCT_NAMES = listOf(
    "usps",
    "salesPrice",
    "paymentType",
    "insuranceType",
  )

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ExtendedWarranty.Product) {
    writer.D("usps")
    bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.usps)
    writer.D("salesPrice")
    bb.b_2.c(SalesPriceAdapter, false).a(writer, customScalarAdapters, value.salesPrice)
    writer.D("paymentType")
    bb.b_2.a.a(writer, customScalarAdapters, value.paymentType)
    writer.D("insuranceType")
    // Writing rawValue lets b match the string back to the same InsuranceType entry.
    writer.H(value.insuranceType.rawValue)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ExtendedWarranty.Product {
    var usps: List<String>? = null
    var salesPrice: ExtendedWarranty.SalesPrice? = null
    var paymentType: String? = null
    var insuranceType: InsuranceType? = null
    while (true) {
      // Each index selects the name at that position in PRODUCT_NAMES, for example 2 selects
      // paymentType, and any other index ends the loop.
      when (reader.L1(PRODUCT_NAMES)) {
        0 -> usps = bb.b_2.b(bb.b_2.a(bb.b_2.a)).read(reader, customScalarAdapters)
        1 -> salesPrice = bb.b_2.c(SalesPriceAdapter, false).b(reader, customScalarAdapters)
        2 -> paymentType = bb.b_2.a.b(reader, customScalarAdapters)
        3 -> {
          // Unrecognized raw values map to UNKNOWN__
          val rawValue = reader.F()!!
          // Linear search over entries, where the first entry whose rawValue equals the read
          // string wins.
          insuranceType = InsuranceType.entries.find { it.rawValue == rawValue } ?: InsuranceType.UNKNOWN__
        }
        else -> break
      }
    }

    // usps is not checked because Product allows it to be null, while the other three are non-null
    // in the model.
    if (salesPrice == null) {
      bb.g_2.b(reader, "salesPrice")
    }

    if (paymentType == null) {
      bb.g_2.b(reader, "paymentType")
    }

    if (insuranceType == null) {
      bb.g_2.b(reader, "insuranceType")
    }

    return ExtendedWarranty.Product(
      usps = usps,
      salesPrice = salesPrice,
      paymentType = paymentType,
      insuranceType = insuranceType
    )
  }

}
