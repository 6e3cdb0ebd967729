/*
 * Reads and writes a BrandData carrying one optional name string.
 */
package app.shop.adapters

import app.shop.ResponseData.BrandData

object NameAdapter : bb.a_2<BrandData> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BrandData {
		var name: String? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> name = bb.b_2.i.b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// name has no fallback, so a BrandData is built even if the field never appears.
		return BrandData (
			 name = name,
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BrandData) {
		writer.D ("name")
		bb.b_2.i.a (writer, customScalarAdapters, value.name)

	}

	val RESPONSE_NAMES = listOf (
		"name",
	)
}
