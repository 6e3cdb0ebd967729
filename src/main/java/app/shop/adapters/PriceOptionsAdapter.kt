/*
 * Reads and writes a PriceOptions made of two required Booleans. The same per-field index dispatch
 * and name-then-value writing is used as in the other adapters.
 */
package app.shop.adapters

import app.shop.ResponseData.PriceOptions

object PriceOptionsAdapter : bb.a_2<PriceOptions> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PriceOptions {
		var isColorSeparated: Boolean? = null
		var isShowingPriceDifference: Boolean? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				// Both flags use the same Boolean adapter, so only the index, 0 or 1, decides
				// which local is set.
				0 -> isColorSeparated = bb.b_2.f.b (reader, customScalarAdapters)
				1 -> isShowingPriceDifference = bb.b_2.f.b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// Each flag falls back to bb.g_2.b with its own name, so an absent flag never silently
		// becomes false.
		return PriceOptions (
			 isColorSeparated = isColorSeparated ?: bb.g_2.b(reader, "isColorSeparated"),
			 isShowingPriceDifference = isShowingPriceDifference ?: bb.g_2.b(reader, "isShowingPriceDifference"),
		)
	}

	/**
	 * Written in RESPONSE_NAMES order: isColorSeparated, then isShowingPriceDifference.
	 */
	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PriceOptions) {
		writer.D ("isColorSeparated")
		bb.b_2.f.a (writer, customScalarAdapters, value.isColorSeparated)

		writer.D ("isShowingPriceDifference")
		bb.b_2.f.a (writer, customScalarAdapters, value.isShowingPriceDifference)

	}

	val RESPONSE_NAMES = listOf (
		"isColorSeparated",
		"isShowingPriceDifference",
	)
}
