/*
 * Converts AppliedFilters to and from its one productTypeIds field. In b, a repeated key
 * overwrites the earlier list, and an absent key leaves it null, which the model allows. a writes
 * the key and the list through the same adapter chain.
 */
package app.catalog.search2

object AppliedFiltersAdapter: bb.a_2<SearchResultsFragment.AppliedFilters> {
  val RESPONSE_NAMES = listOf("productTypeIds")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsFragment.AppliedFilters {
    var productTypeIds: List<String>? = null
    while(true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> productTypeIds = bb.b_2.b(bb.b_2.a(bb.b_2.a)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return SearchResultsFragment.AppliedFilters(productTypeIds)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsFragment.AppliedFilters) {
    
    writer.D("productTypeIds")
    bb.b_2.b(bb.b_2.a(bb.b_2.a)).a(writer, customScalarAdapters, value.productTypeIds)
  }
}
