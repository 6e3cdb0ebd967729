/*
 * Reads and writes the marketing banner query's JSON. The data adapter handles the advertisements
 * list and hands each entry to the advertisement adapter. Both read loops match reader.L1's result
 * by its position in their RESPONSE_NAMES and stop at the first result that matches no case. Both
 * writers emit their fields in that same order.
 */
package responses

import ads.marketing.query.BrinoTraQuery
import app.graphql.AdZone

/**
 * Reads the marketing banner query's data: the advertisements list, which may be null, as may each
 * of its entries.
 */
object MarketingBannersDataAdapter : bb.a_2<BrinoTraQuery.Data> {
  /**
   * Index 0 is the only case, so any other result ends the read, and advertisements stays null
   * when the key was never matched.
   */
  val RESPONSE_NAMES = listOf("advertisements")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BrinoTraQuery.Data {
    var advertisements: List<BrinoTraQuery.Advertisement?>? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> advertisements = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(AdvertisementAdapter, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return BrinoTraQuery.Data(advertisements = advertisements)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BrinoTraQuery.Data) {
    writer.D("advertisements")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(AdvertisementAdapter, false)))).a(writer, customScalarAdapters, value.advertisements)
  }
}

/**
 * Reads one advertisement: its zone, impression and click URLs and flight id (all required) and its
 * optional content URL. A zone that the app does not know reads as UNKNOWN__.
 */
object AdvertisementAdapter : bb.a_2<BrinoTraQuery.Advertisement> {
  val RESPONSE_NAMES = listOf("zone", "impressionUrl", "clickUrl", "flightId", "contentURL")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BrinoTraQuery.Advertisement {
    var zone: AdZone? = null
    var impressionUrl: String? = null
    var clickUrl: String? = null
    var flightId: String? = null
    var contentURL: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        // The raw value is looked up among AdZone.entries by rawValue, and no match gives
        // UNKNOWN__; a null from reader.F() throws NullPointerException through the !!.
        0 -> zone = reader.F()!!.let { rawValue -> AdZone.entries.find { it.rawValue == rawValue } ?: AdZone.UNKNOWN__ }
        1 -> impressionUrl = bb.b_2.a.b(reader, customScalarAdapters)
        2 -> clickUrl = bb.b_2.a.b(reader, customScalarAdapters)
        3 -> flightId = bb.b_2.a.b(reader, customScalarAdapters)
        4 -> contentURL = bb.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // If zone, impressionUrl, clickUrl or flightId was never read, it is passed with its key to
    // bb.g_2.b; contentURL is simply left null.
    return BrinoTraQuery.Advertisement(
      zone = zone ?: bb.g_2.b(reader, "zone"),
      impressionUrl = impressionUrl ?: bb.g_2.b(reader, "impressionUrl"),
      clickUrl = clickUrl ?: bb.g_2.b(reader, "clickUrl"),
      flightId = flightId ?: bb.g_2.b(reader, "flightId"),
      contentURL = contentURL,
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BrinoTraQuery.Advertisement) {
    writer.D("zone")
    // A zone read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not as the string that
    // was received.
    writer.H(value.zone.rawValue)
    writer.D("impressionUrl")
    bb.b_2.a.a(writer, customScalarAdapters, value.impressionUrl)
    writer.D("clickUrl")
    bb.b_2.a.a(writer, customScalarAdapters, value.clickUrl)
    writer.D("flightId")
    bb.b_2.a.a(writer, customScalarAdapters, value.flightId)
    writer.D("contentURL")
    bb.b_2.i.a(writer, customScalarAdapters, value.contentURL)
  }
}
