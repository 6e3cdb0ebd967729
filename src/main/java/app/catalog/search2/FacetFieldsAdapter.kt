/*
 * Turns a facet JSON object into a Facet and back. Reading collects __typename first, then hands
 * the reader to ListPropertyAdapter and NumericPropertyAdapter for each type name it matches. The
 * two matches are independent, so one object can fill both fragment fields, or neither. Writing
 * emits __typename and then whichever fragment values are present.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsFragment.Facet
import app.catalog.search2.SearchResultsFragment.OnRangeFacet
import app.catalog.search2.SearchResultsFragment.OnValueFacet
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

object FacetFieldsAdapter : bb.a_2<Facet> {
    
    // Case 0 in the loop below is the position of this single name, and any other result of
    // reader.L1 ends the loop.
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun b(reader: fb.f_2,
                   customScalarAdapters: bb.b0_2): Facet {
        
        var typename: String? = null
        var onListProperty: OnValueFacet? = null
        var onRangeProperty: OnRangeFacet? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A response without __typename fails here with IllegalStateException, before either
        // fragment is read.
        check(typename != null) { "__typename was not found" }
        
        // Each matching type condition rewinds the reader and reads the object again as that fragment.
        if (SetMatchUtil.matches(customScalarAdapters.a,
                                 customScalarAdapters.b,
                                 null,
                                 typename,
                                 bb.n_2.c("ValueFacet"))) {
            reader.C()
            onListProperty = ListPropertyAdapter.fromJson(reader, customScalarAdapters)
        }
        if (SetMatchUtil.matches(customScalarAdapters.a,
                                 customScalarAdapters.b,
                                 null,
                                 typename,
                                 bb.n_2.c("RangeFacet"))) {
            reader.C()
            onRangeProperty = NumericPropertyAdapter.fromJson(reader, customScalarAdapters)
        }
        return Facet(typename, onListProperty, onRangeProperty)
    }
    
    override fun a(writer: fb.g_2,
                   customScalarAdapters: bb.b0_2,
                   value: Facet) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // Fragment values get no field name of their own; each is written after __typename, and
        // only when it is non-null.
        value.onValueFacet?.let { ListPropertyAdapter.toJson(writer, customScalarAdapters, it) }
        value.onRangeFacet?.let { NumericPropertyAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
