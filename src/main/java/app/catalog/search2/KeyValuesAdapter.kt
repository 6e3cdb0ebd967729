/*
 * Reads and writes a SearchResultsProductsFragment.DynamicHighlight as a required key and a
 * required list of values.
 */
package app.catalog.search2

object KeyValuesAdapter : bb.a_2<SearchResultsProductsFragment.DynamicHighlight> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.DynamicHighlight {
        var key: String? = null
        var values: List<String>? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> key = bb.b_2.a.b(reader, customScalarAdapters)
                // values passes bb.b_2.a, the adapter key is read with, as the argument to
                // bb.b_2.a.
                1 -> values = bb.b_2.a(bb.b_2.a).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // When a field never appeared, bb.g_2.b is called with the reader and that field's name.
        // key is checked first, so a response missing both reports key.
        return SearchResultsProductsFragment.DynamicHighlight(key = key ?: bb.g_2.b(reader, "key"), values = values ?: bb.g_2.b(reader, "values"))
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.DynamicHighlight) {
        writer.D("key")
        bb.b_2.a.a(writer, customScalarAdapters, value.key)
        writer.D("values")
        bb.b_2.a(bb.b_2.a).a(writer, customScalarAdapters, value.values)
    }

    val RESPONSE_NAMES = listOf("key", "values")
}
