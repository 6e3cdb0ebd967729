/*
 * Reads a TextImageBlocks.CallToAction whose fields depend on its runtime __typename. Once the
 * name is found, SetMatchUtil.matches tests it against each type condition, using the known names
 * and types from customScalarAdapters. Each match replays the object into that fragment's adapter,
 * and fragments that do not match stay null. toJson writes __typename and then only the non-null
 * fragments.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeConditions
import app.json.JsonReader2
import app.json.JsonWriter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

internal object CtaAdapter : ResponseAdapter<TextImageBlocks.CallToAction> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TextImageBlocks.CallToAction {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the sibling adapters, a missing __typename fails here through checkNotNull with an
    // IllegalStateException, before any fragment is read, because the matching below needs the
    // name.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    var hemingwaySitemapCtas: SitemapCtas? = null
    var hemingwayExternalCtas: ExternalCta? = null

    val optTypes = customScalarAdapters.types
    val knownTypenames = customScalarAdapters.names

    // Each matching fragment is read from the start of the object again
    if (SetMatchUtil.matches(knownTypenames, optTypes, null, __typename, TypeConditions.of("HemingwaySitemapCta"))) {
      reader.rewind()
      hemingwaySitemapCtas = HemingwaySitemapCtaAdapter.readFields(reader, customScalarAdapters)
    }
    // The two checks are independent. A type that meets both conditions fills both fields, and one
    // that meets neither yields a CallToAction holding only __typename.
    if (SetMatchUtil.matches(knownTypenames, optTypes, null, __typename, TypeConditions.of("HemingwayExternalCta"))) {
      reader.rewind()
      hemingwayExternalCtas =
          CallToActionAdapter5.fromJson(reader, customScalarAdapters)
    }
    return TextImageBlocks.CallToAction(__typename = __typename,
        hemingwaySitemapCtas = hemingwaySitemapCtas,
        hemingwayExternalCtas = hemingwayExternalCtas)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextImageBlocks.CallToAction) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.hemingwaySitemapCtas?.let {
      HemingwaySitemapCtaAdapter.writeFields(writer, customScalarAdapters, it)
    }
    value.hemingwayExternalCtas?.let {
      CallToActionAdapter5.toJson(writer, customScalarAdapters, it)
    }
  }
}
