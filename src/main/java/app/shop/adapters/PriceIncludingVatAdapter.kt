/*
 * Same read and write steps as PriceAdapter, with the same includingVat field, but it builds a
 * ListPriceData.
 */
package app.shop.adapters

import app.shop.ResponseData.ListPriceData

object PriceIncludingVatAdapter : bb.a_2<ListPriceData> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ListPriceData {
		var includingVat: Double? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> includingVat = bb.b_2.c.b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// A missing includingVat goes to bb.g_2.b, so no ListPriceData is built from a null price.
		return ListPriceData (
			 includingVat = includingVat ?: bb.g_2.b(reader, "includingVat"),
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ListPriceData) {
		writer.D ("includingVat")
		bb.b_2.c.a (writer, customScalarAdapters, value.includingVat)

	}

	val RESPONSE_NAMES = listOf (
		"includingVat",
	)
}
