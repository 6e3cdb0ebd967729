/*
 * Reads an OnHemingwayTextImageBlockV3 by collecting its lone __typename field and writes it back
 * as that same single field; the a_2 methods b and a are thin forwards to the static fromJson and
 * toJson.
 */
package app.graphql.adapters3

import app.hemingway.article.ArticleCriticalListQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

internal object TypenameOnlyAdapter11 : a_2<ArticleCriticalListQuery.OnHemingwayTextImageBlockV3> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename")

  @JvmStatic
  fun fromJson(reader: f_2, customScalarAdapters: b0_2): ArticleCriticalListQuery.OnHemingwayTextImageBlockV3 {
    // Repeated matches overwrite this variable, so the last __typename read wins.
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename field is reported by the library and aborts parsing
    val __typename = typename ?: bb.g_2.b(reader, "__typename")
    return ArticleCriticalListQuery.OnHemingwayTextImageBlockV3(__typename)
  }

  @JvmStatic
  fun toJson(writer: g_2, customScalarAdapters: b0_2, value: ArticleCriticalListQuery.OnHemingwayTextImageBlockV3) {
    writer.D("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
  }

  override fun b(reader: f_2, customScalarAdapters: b0_2): ArticleCriticalListQuery.OnHemingwayTextImageBlockV3 =
      fromJson(reader, customScalarAdapters)

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ArticleCriticalListQuery.OnHemingwayTextImageBlockV3) =
      toJson(writer, customScalarAdapters, value)
}
