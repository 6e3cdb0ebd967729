/*
 * Reads and writes an ImageXEntranceBlock.CallToAction. b reads __typename, then tests it against
 * the HemingwaySitemapCta and HemingwayExternalCta type conditions and reads each matching
 * fragment from the same reader through HemingwaySitemapCtaAdapter or CallToActionAdapter5. a
 * writes __typename and then the fields of each non-null fragment, so a written value has the
 * shape the reader produced.
 */
package app.hemingway

import app.shop.adapters.context.*

import app.shop.adapters.SetMatchUtil
import app.hemingway.ImageXEntranceBlock.CallToAction

object TextVideoBlocksAdapter : bb.a_2<CallToAction> {

  internal val RESPONSE_NAMES = listOf("__typename")

  @Suppress("MemberVisibilityCanBePrivate")
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): CallToAction {
    // Both type tests use these two values, so they are taken from customScalarAdapters once here.
    val typeNames = customScalarAdapters.a
    val typeScopes = customScalarAdapters.b

    var __typename: kotlin.String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename must be known before either type test runs. A missing one makes check throw
    // IllegalStateException.
    check(__typename != null) { "__typename was not found" }

    var hemingwaySitemapCtas: SitemapCtas? = null

    // each fragment is read only when the type condition holds
    if (SetMatchUtil.matches(typeNames, typeScopes, null, __typename, bb.n_2.c("HemingwaySitemapCta"))) {
      reader.C()
      hemingwaySitemapCtas = HemingwaySitemapCtaAdapter.readFields(reader, customScalarAdapters)
    }

    // The two tests are independent: if both matched, each fragment would be read, each after its
    // own reader.C() call.
    var hemingwayExternalCtas: ExternalCta? = null

    if (SetMatchUtil.matches(typeNames, typeScopes, null, __typename, bb.n_2.c("HemingwayExternalCta"))) {
      reader.C()
      hemingwayExternalCtas = CallToActionAdapter5.fromJson(reader, customScalarAdapters)
    }

    return CallToAction(
      __typename = __typename!!,
      hemingwaySitemapCtas = hemingwaySitemapCtas,
      hemingwayExternalCtas = hemingwayExternalCtas
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CallToAction) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

    // Fragments are written in the order they are read, sitemap first and then external, and a
    // null fragment is skipped.
    if (value.hemingwaySitemapCtas != null) {
      HemingwaySitemapCtaAdapter.writeFields(writer, customScalarAdapters, value.hemingwaySitemapCtas)
    }
    if (value.hemingwayExternalCtas != null) {
      CallToActionAdapter5.toJson(writer, customScalarAdapters, value.hemingwayExternalCtas)
    }
  }
}
