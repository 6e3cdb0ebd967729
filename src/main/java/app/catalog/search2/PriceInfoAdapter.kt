/*
 * Converts a WishListProduct PersonalPrice, combining a required price, a required discount and an
 * optional label text. The price object goes through IncludingVatPriceAdapter and the discount
 * through DiscountAdapter, both wrapped with obj but not with nullable, unlike labelText, which
 * uses the nullable string adapter.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.WishListProduct.Discount
import app.catalog.search2.WishListProduct.PersonalPrice
import app.catalog.search2.WishListProduct.Price
import json.JsonReader2
import json.JsonWriter

object PriceInfoAdapter : ResponseAdapter<PersonalPrice> {
  val RESPONSE_NAMES = listOf("price", "discount", "labelText")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PersonalPrice
  ) {
    writer.name("price")
    Adapters.obj(IncludingVatPriceAdapter, false).write(writer, customScalarAdapters, value.price)

    writer.name("discount")
    Adapters.obj(DiscountAdapter, false).write(writer, customScalarAdapters, value.discount)

    writer.name("labelText")
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.labelText)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PersonalPrice {
    var price: Price? = null
    var discount: Discount? = null
    var labelText: String? = null
    while (true) {
      // Names can come in any order; each index selects one of the three delegate adapters, for
      // example a "discount" key gives 1 and is read by DiscountAdapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> price = Adapters.obj(IncludingVatPriceAdapter, false).read(reader, customScalarAdapters)
        1 -> discount = Adapters.obj(DiscountAdapter, false).read(reader, customScalarAdapters)
        2 -> labelText = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only price and discount are checked; labelText may be missing or null and a PersonalPrice is
    // still built.
    if (price == null) {
      Assertions.missingField(reader, "price")
    }
    if (discount == null) {
      Assertions.missingField(reader, "discount")
    }
    return PersonalPrice(
      price = price,
      discount = discount,
      labelText = labelText
    )
  }
}
