/*
 * Reads and writes a MediaGalleryItem whose items list is required and holds ProductNode elements.
 */
package app.shop.adapters

import app.shop.ResponseData.MediaGalleryItem
import app.shop.ResponseData.ProductNode

object ItemsAdapter : bb.a_2<MediaGalleryItem> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): MediaGalleryItem {
		var items: List<ProductNode>? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				// Each element goes to ProductNodeAdapter, wrapped with true, where ProductAdapter
				// and AttributeAdapter are wrapped with false.
				0 -> items = bb.b_2.a(bb.b_2.c(ProductNodeAdapter, true)).b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// A missing items field goes to bb.g_2.b under the name "items".
		return MediaGalleryItem (
			 items = items ?: bb.g_2.b(reader, "items"),
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: MediaGalleryItem) {
		writer.D ("items")
		bb.b_2.a(bb.b_2.c(ProductNodeAdapter, true)).a (writer, customScalarAdapters, value.items)

	}

	val RESPONSE_NAMES = listOf (
		"items",
	)
}
