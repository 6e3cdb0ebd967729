/*
 * Reads and writes a Product. It delegates attributes to PriceOptionsAdapter and discriminants to
 * AttributeAdapter, and handles the type enum by hand. Every field except title is required when
 * building the result.
 */
package app.shop.adapters

import app.graphql.CollectionType
import app.shop.ResponseData.Attribute
import app.shop.ResponseData.PriceOptions
import app.shop.ResponseData.Product

object ProductAdapter : bb.a_2<Product> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Product {
		var id: String? = null
		var isActive: Boolean? = null
		var title: String? = null
		var type: CollectionType? = null
		var attributes: PriceOptions? = null
		var discriminants: List<Attribute?>? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> id = bb.b_2.a.b (reader, customScalarAdapters)
				1 -> isActive = bb.b_2.f.b (reader, customScalarAdapters)
				2 -> title = bb.b_2.i.b (reader, customScalarAdapters)
				// type is read as a raw string and matched by rawValue against
				// CollectionType.entries; a string with no match becomes UNKNOWN__ instead of
				// failing.
				3 -> {
					// The !! throws NullPointerException if reader.F() returns null.
					val rawValue = reader.F()!!
					type = CollectionType.entries.firstOrNull { enum -> enum.rawValue == rawValue } ?: CollectionType.UNKNOWN__
				}
				// attributes holds a PriceOptions, not Attribute values.
				4 -> attributes = bb.b_2.c(PriceOptionsAdapter, false).b (reader, customScalarAdapters)
				// discriminants may contain null elements, but the list itself is required.
				5 -> discriminants = bb.b_2.a(bb.b_2.b(bb.b_2.c(AttributeAdapter, false))).b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		return Product (
			 id = id ?: bb.g_2.b(reader, "id"),
			 isActive = isActive ?: bb.g_2.b(reader, "isActive"),
			 title = title,
			 type = type ?: bb.g_2.b(reader, "type"),
			 attributes = attributes ?: bb.g_2.b(reader, "attributes"),
			 discriminants = discriminants ?: bb.g_2.b(reader, "discriminants"),
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Product) {
		writer.D ("id")
		bb.b_2.a.a (writer, customScalarAdapters, value.id)

		writer.D ("isActive")
		bb.b_2.f.a (writer, customScalarAdapters, value.isActive)

		writer.D ("title")
		bb.b_2.i.a (writer, customScalarAdapters, value.title)

		writer.D ("type")
		// Written as the enum's raw string; a value read as UNKNOWN__ writes UNKNOWN__'s rawValue,
		// not the original unmatched string.
		writer.H (value.type.rawValue)

		writer.D ("attributes")
		bb.b_2.c(PriceOptionsAdapter, false).a (writer, customScalarAdapters, value.attributes)

		writer.D ("discriminants")
		bb.b_2.a(bb.b_2.b(bb.b_2.c(AttributeAdapter, false))).a (writer, customScalarAdapters, value.discriminants)

	}

	val RESPONSE_NAMES = listOf (
		"id",
		"isActive",
		"title",
		"type",
		"attributes",
		"discriminants",
	)
}
