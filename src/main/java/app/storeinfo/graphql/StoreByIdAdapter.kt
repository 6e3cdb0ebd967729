/*
 * Top-level adapter for the store path query's Data. storeById goes to StoreInformationAdapter,
 * which passes storeInformation on to SlugAdapter, so reading builds StoreInformation, then
 * StoreById, then Data, from the inside out.
 */
package app.storeinfo.graphql

import app.sitemap.query.StoreSitemapNodePathByIdQuery.Data
import app.sitemap.query.StoreSitemapNodePathByIdQuery.StoreById
import app.analytics.core.b0_2

object StoreByIdAdapter : bb.a_2<Data> {
  val RESPONSE_NAMES = listOf("storeById")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: Data) {
    writer.D("storeById")
    bb.b_2.b(bb.b_2.c(StoreInformationAdapter, false)).a(writer, customScalarAdapters, value.storeById)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): Data {
    var storeById: StoreById? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> storeById = bb.b_2.b(bb.b_2.c(StoreInformationAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // storeById is optional; an absent key yields Data with null.
    return Data(
      storeById = storeById
    )
  }
}
