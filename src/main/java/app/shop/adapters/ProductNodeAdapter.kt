/*
 * Reads and writes a ProductNode: a required __typename plus, only for the ProductImage type, an
 * image fragment read by ImageLabelAdapter.
 */
package app.shop.adapters

import app.shop.ResponseData.ProductNode

object ProductNodeAdapter : bb.a_2<ProductNode> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductNode {
		var __typename: String? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> __typename = bb.b_2.a.b (reader, customScalarAdapters)
				else -> break@loop
			}
		}

		// Without __typename the fragment check cannot run, so reading stops with
		// IllegalStateException.
		if (__typename == null) {
			throw IllegalStateException("__typename was not found")
		}

		// A ProductImage node is read again from the start as the image fragment.
		var f0: app.shop.ResponseData.ImageLabel? = null
		// For any other type name, image stays null.
		if (isOfType(customScalarAdapters.a, customScalarAdapters.b, null, __typename, bb.n_2.c("ProductImage"))) {
			f0 = run {
				// The first loop has already consumed the fields, so reader.C() has to run before
				// readFrom.
				reader.C()
				ImageLabelAdapter.readFrom(reader, customScalarAdapters)
			}
		}

		return ProductNode (
			 __typename = __typename, 
			 image = f0
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductNode) {
		writer.D ("__typename")
		bb.b_2.a.a (writer, customScalarAdapters, value.__typename)

		// The image fields follow __typename in the same output and are skipped when image is
		// null.
		value.image?.let {
			ImageLabelAdapter.writeTo(writer, customScalarAdapters, it)
		}

	}

	/**
	 * Only __typename is matched in the first pass; any other index ends that loop.
	 */
	val RESPONSE_NAMES = listOf (
		"__typename",
	)
}
