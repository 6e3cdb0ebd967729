/*
 * Reads and writes a Collection holding one optional Product, handing the Product to
 * ProductAdapter in both directions.
 */
package app.shop.adapters

import app.shop.ResponseData.Collection
import app.shop.ResponseData.Product

object CollectionAdapter : bb.a_2<Collection> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Collection {
		var collectionByProductId: Product? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> collectionByProductId = bb.b_2.b(bb.b_2.c(ProductAdapter, false)).b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// collectionByProductId has no bb.g_2.b fallback, so an absent field yields a Collection
		// holding null.
		return Collection (
			 collectionByProductId = collectionByProductId,
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Collection) {
		writer.D ("collectionByProductId")
		bb.b_2.b(bb.b_2.c(ProductAdapter, false)).a (writer, customScalarAdapters, value.collectionByProductId)

	}

	val RESPONSE_NAMES = listOf (
		"collectionByProductId",
	)
}
