/*
 * Handles ImageEntrance.CallToAction, whose parts depend on the JSON __typename. fromJson reads
 * __typename, then for each of HemingwaySitemapCta and HemingwayExternalCta asks
 * SetMatchUtil.matches, using the possible types and cache meta info taken from
 * customScalarAdapters, whether that type applies, and rewinds to read the matching part; toJson
 * writes __typename and then whichever parts are non-null.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

internal object CtaUnionAdapter : ResponseAdapter<ImageEntrance.CallToAction> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageEntrance.CallToAction) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.sitemapCtas?.let { HemingwaySitemapCtaAdapter.writeFields(fb.g_2.of(writer), customScalarAdapters, it) }
    value.externalCtas?.let { CallToActionAdapter5.toJson(writer, customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ImageEntrance.CallToAction {
    val cacheMetaInfo = customScalarAdapters.cacheMetaInfo
    val possibleTypes = customScalarAdapters.possibleTypes
    var typename: String? = null
    var field0: SitemapCtas? = null
    var field1: ExternalCta? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException with this message when no __typename was read, and lets
    // typename be used as non-null from here on.
    check(typename != null) {
      "__typename was not found"
    }
    if (SetMatchUtil.matches(possibleTypes, cacheMetaInfo, null, typename, bb.n_2.c("HemingwaySitemapCta"))) {
      reader.rewind()
      field0 = HemingwaySitemapCtaAdapter.readFields(fb.f_2.of(reader), customScalarAdapters)
    }
    // The two tests run independently, so both parts, one of them or neither may be filled; an
    // unmatched part stays null.
    if (SetMatchUtil.matches(possibleTypes, cacheMetaInfo, null, typename, bb.n_2.c("HemingwayExternalCta"))) {
      reader.rewind()
      field1 = CallToActionAdapter5.fromJson(reader, customScalarAdapters)
    }
    return ImageEntrance.CallToAction(
        typename = typename,
        sitemapCtas = field0,
        externalCtas = field1)
  }
}
