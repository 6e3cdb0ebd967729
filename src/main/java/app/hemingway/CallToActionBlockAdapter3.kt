/*
 * Reads and writes the CallToAction part of TextBlocks. b first reads only __typename. It then
 * checks that typename against HemingwaySitemapCta and HemingwayExternalCta with
 * SetMatchUtil.matches. For each match it calls reader.C() and passes the same reader to that
 * type's adapter. a writes __typename and then the fields of whichever fragment values are
 * non-null.
 */
package app.hemingway

import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

object CallToActionBlockAdapter3 : bb.a_2<TextBlocks.CallToAction> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): TextBlocks.CallToAction {
    val scalarTypes = customScalarAdapters.b
    val typeNames = customScalarAdapters.a
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        else -> break
      }

    }

    // Unlike the other __typename readers in these adapters, a missing typename throws here
    // instead of falling back. Both fragment checks below take the typename as input.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    } else {

      // Each inline fragment is read only when the typename matches its type
      val sitemapCtas: SitemapCtas? = if (
          SetMatchUtil.matches(typeNames, scalarTypes, null, typename, bb.n_2.c("HemingwaySitemapCta"))) {
        reader.C()
        HemingwaySitemapCtaAdapter.readFields(reader, customScalarAdapters)
      } else {
        null
      }
      // The two checks are independent. If both types match, both fragments are filled. If neither
      // matches, both stay null and only __typename is kept.
      val externalCtas: ExternalCta? = if (
          SetMatchUtil.matches(typeNames, scalarTypes, null, typename, bb.n_2.c("HemingwayExternalCta"))) {
        reader.C()
        CallToActionAdapter5.b(reader, customScalarAdapters)
      } else {
        null
      }
      return TextBlocks.CallToAction(
          __typename = typename,
          hemingwaySitemapCtas = sitemapCtas,
          hemingwayExternalCtas = externalCtas,
      )
    }
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: TextBlocks.CallToAction,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.__typename)
    val sitemapCtas = value.hemingwaySitemapCtas
    if (sitemapCtas != null) {
      HemingwaySitemapCtaAdapter.writeFields(writer, customScalarAdapters, sitemapCtas)
    }
    val externalCtas = value.hemingwayExternalCtas
    if (externalCtas != null) {
      CallToActionAdapter5.a(writer, customScalarAdapters, externalCtas)
    }
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
