/*
 * Converts an Attribute to and from a field stream. Reading fills one nullable local for each
 * index that reader.L1 returns against RESPONSE_NAMES, then builds the Attribute once the loop
 * ends. Writing emits each name with writer.D, followed by its value. The values list goes through
 * CategoryAdapter inside the same wrapper chain on both paths.
 */
package app.shop.adapters

import app.graphql.CollectionPropertyPresentationFormat
import app.shop.ResponseData.Attribute
import app.shop.ResponseData.Category
import adapters.ContactTypeEnumAdapter

object AttributeAdapter : bb.a_2<Attribute> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Attribute {
		var id: String? = null
		var displayName: String? = null
		var referenceId: String? = null
		var presentationFormat: CollectionPropertyPresentationFormat? = null
		var values: List<Category?>? = null
		loop@while (true) {
			// Index n stands for RESPONSE_NAMES[n], so the branches and the list must keep the
			// same order; any index without a branch ends the loop.
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> id = bb.b_2.a.b (reader, customScalarAdapters)
				1 -> displayName = bb.b_2.a.b (reader, customScalarAdapters)
				2 -> referenceId = bb.b_2.i.b (reader, customScalarAdapters)
				3 -> presentationFormat = bb.b_2.b(ContactTypeEnumAdapter).b (reader, customScalarAdapters)
				4 -> values = bb.b_2.a(bb.b_2.b(bb.b_2.c(CategoryAdapter, false))).b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// id, displayName and values fall back to bb.g_2.b with their own name when never read;
		// referenceId and presentationFormat may stay null.
		return Attribute (
			 id = id ?: bb.g_2.b(reader, "id"),
			 displayName = displayName ?: bb.g_2.b(reader, "displayName"),
			 referenceId = referenceId,
			 presentationFormat = presentationFormat,
			 values = values ?: bb.g_2.b(reader, "values"),
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Attribute) {
		writer.D ("id")
		bb.b_2.a.a (writer, customScalarAdapters, value.id)

		writer.D ("displayName")
		bb.b_2.a.a (writer, customScalarAdapters, value.displayName)

		writer.D ("referenceId")
		bb.b_2.i.a (writer, customScalarAdapters, value.referenceId)

		writer.D ("presentationFormat")
		bb.b_2.b(ContactTypeEnumAdapter).a (writer, customScalarAdapters, value.presentationFormat)

		writer.D ("values")
		bb.b_2.a(bb.b_2.b(bb.b_2.c(CategoryAdapter, false))).a (writer, customScalarAdapters, value.values)

	}

	/**
	 * The order here fixes the indices matched in b and the field order used by a.
	 */
	val RESPONSE_NAMES = listOf (
		"id",
		"displayName",
		"referenceId",
		"presentationFormat",
		"values",
	)
}
