/*
 * Decodes a call-to-action union by reading __typename first. Then, for each fragment whose type
 * condition holds, it rewinds and parses the whole object again with that fragment's adapter.
 * Either fragment, both or neither may be filled, and the result keeps the type name alongside
 * them. toJson writes the type name and then the fields of whichever fragments are present into
 * one object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.possibleTypes
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import fb.JsonReader2
import fb.JsonWriter

object CtaUnionAdapter2 : ResponseAdapter<PillsEntrance.CallToAction> {
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): PillsEntrance.CallToAction {
    // Variables and deferred identifiers are fetched once here. They go to both
    // SetMatchUtil.evaluate calls below, together with the type name and each fragment's possible
    // types.
    val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
    val variables = customScalarAdapters.variables
    var externalCta: ExternalCta? = null
    var __typename: String? = null
    // The loop stops at the first selectName result other than 0, so __typename is the only key
    // read in this pass.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without a type name no fragment can be matched, so decoding stops with an
    // IllegalStateException.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching fragment reads the same object again from the start
    val sitemapCtas: SitemapCtas?
    if (SetMatchUtil.evaluate(variables, deferredFragmentIdentifiers, null, __typename, possibleTypes("HemingwaySitemapCta"))) {
      reader.rewind()
      sitemapCtas = HemingwaySitemapCtaAdapter.fromJson(reader, customScalarAdapters)
    } else {
      sitemapCtas = null
    }
    if (SetMatchUtil.evaluate(variables, deferredFragmentIdentifiers, null, __typename, possibleTypes("HemingwayExternalCta"))) {
      reader.rewind()
      externalCta = CallToActionAdapter5.fromJson(reader, customScalarAdapters)
    }

    return PillsEntrance.CallToAction(
      __typename,
      sitemapCtas,
      externalCta,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PillsEntrance.CallToAction
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.hemingwaySitemapCtas?.also {
      HemingwaySitemapCtaAdapter.writeFields(writer, customScalarAdapters, it)
    }
    value.hemingwayExternalCtas?.also {
      CallToActionAdapter5.toJson(writer, customScalarAdapters, it)
    }
  }

  val RESPONSE_NAMES = listOf("__typename")
}
