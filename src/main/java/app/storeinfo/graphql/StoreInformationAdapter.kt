/*
 * Middle link between StoreByIdAdapter and SlugAdapter: converts StoreById, whose one optional
 * field storeInformation is delegated to SlugAdapter.
 */
package app.storeinfo.graphql

import app.sitemap.query.StoreSitemapNodePathByIdQuery.StoreById
import app.sitemap.query.StoreSitemapNodePathByIdQuery.StoreInformation
import app.analytics.core.b0_2

object StoreInformationAdapter : bb.a_2<StoreById> {
  val RESPONSE_NAMES = listOf("storeInformation")

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: StoreById) {
    writer.D("storeInformation")
    // a follows the same chain as b, handing value.storeInformation to SlugAdapter through the
    // bb.b_2.b wrapper.
    bb.b_2.b(bb.b_2.c(SlugAdapter, false)).a(writer, customScalarAdapters, value.storeInformation)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): StoreById {
    var storeInformation: StoreInformation? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> storeInformation = bb.b_2.b(bb.b_2.c(SlugAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // storeInformation stays null if its key never matched; no fallback is called.
    return StoreById(
      storeInformation = storeInformation
    )
  }
}
