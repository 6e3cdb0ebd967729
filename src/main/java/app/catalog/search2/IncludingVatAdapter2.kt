/*
 * Reads and writes SearchResultsProductsFragment.ListPrice, whose only field is the includingVat
 * Double.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsProductsFragment.ListPrice
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object IncludingVatAdapter2 : a_2<ListPrice> {
	override fun b(reader: f_2, customScalarAdapters: b0_2): ListPrice {
		var includingVat: Double? = null

		while (true) {
			when (reader.L1(fieldNames)) {
				0 -> includingVat = b_2.c.b(reader, customScalarAdapters)
				else -> break
			}
		}

		// includingVat is required. If L1 never returned index 0, the value comes from bb.g_2.b
		// with the field name.
		return ListPrice(
			includingVat = includingVat ?: bb.g_2.b(reader, "includingVat"),
		)
	}

	override fun a(writer: g_2, customScalarAdapters: b0_2, value: ListPrice) {
		writer.D("includingVat")
		b_2.c.a(writer, customScalarAdapters, value.includingVat)
	}

	val fieldNames = listOf("includingVat")
}
