/*
 * Reads and writes PrimaryPromoIcon, whose inline fragment is filled only when
 * SetMatchUtil.matches returns true for the read __typename. b reads __typename and throws
 * IllegalStateException without it, then conditionally reparses the object through
 * ImageTextAdapter.
 */
package app.catalog.search2

import app.shop.adapters.context.*
import app.shop.adapters.SetMatchUtil

object SearchLegacyPromoIconAdapter: bb.a_2<SearchResultsProductsFragment.PrimaryPromoIcon> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.PrimaryPromoIcon {
    var __typename: String? = null
    // Loops while index 0 comes back, and any other index ends the scan. A repeated __typename
    // therefore keeps the last value.
    while (reader.L1(RESPONSE_NAMES) == 0) {
      __typename = bb.b_2.a.b(reader, customScalarAdapters)
    }
    if (__typename == null) throw IllegalStateException("__typename was not found")

    var searchLegacyPromoIcon: SearchResultsProductsFragment.OnSearchLegacyPromoIcon? = null

    // The inline fragment is read from the same object, so the reader starts over
    if (SetMatchUtil.matches(customScalarAdapters.a, customScalarAdapters.b, null, __typename, bb.n_2.c("SearchLegacyPromoIcon"))) {
      reader.C()
      searchLegacyPromoIcon = ImageTextAdapter.fromJson(reader, customScalarAdapters)
    }

    return SearchResultsProductsFragment.PrimaryPromoIcon(__typename,  searchLegacyPromoIcon)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.PrimaryPromoIcon) {
    
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    // Only a non-null fragment is written; otherwise the output holds just __typename.
    value.onSearchLegacyPromoIcon?.let { ImageTextAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
