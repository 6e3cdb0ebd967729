/*
 * Builds the Product entry of HemingwayInspirationalBlock from a __typename field plus the
 * HemingwayProduct fragment fields. b reads __typename, calls reader.C(), then lets
 * ProductAdapter2.readFrom read the fragment from the same reader. a writes __typename and then
 * whatever ProductAdapter2.writeTo emits.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock as InspirationalBlock

object EntranceBlockAdapter : bb.a_2<InspirationalBlock.Product> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): InspirationalBlock.Product {
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.C()
    // The fragment is read whatever the typename is. CallToActionBlockAdapter3, by contrast, reads
    // a fragment only after its typename matches.
    val product = ProductAdapter2.readFrom(reader, customScalarAdapters)

    return InspirationalBlock.Product(
        __typename =
            typename ?: bb.g_2.b(reader,
            "__typename"),
        hemingwayProduct = product,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: InspirationalBlock.Product,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.__typename)
    ProductAdapter2.writeTo(writer, customScalarAdapters, value.hemingwayProduct)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
