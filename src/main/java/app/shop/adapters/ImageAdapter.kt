/*
 * Reads and writes an Image made of a required id and an optional url.
 */
package app.shop.adapters

import android.net.Uri
import app.graphql.UriType
import app.shop.ResponseData.Image

object ImageAdapter : bb.a_2<Image> {
	public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Image {
		var id: String? = null
		var url: Uri? = null
		loop@while (true) {
			when (reader.L1 (RESPONSE_NAMES)) {
				0 -> id = bb.b_2.a.b (reader, customScalarAdapters)
				// The url adapter comes from customScalarAdapters for UriType.type, the same
				// lookup that a uses, so reading and writing share one Uri conversion.
				1 -> url = bb.b_2.b(customScalarAdapters.e<Uri>(UriType.type)).b (reader, customScalarAdapters)
				else -> break@loop
			}
		}


		// Only id goes through bb.g_2.b when missing; url may stay null.
		return Image (
			 id = id ?: bb.g_2.b(reader, "id"),
			 url = url,
		)
	}

	public override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Image) {
		writer.D ("id")
		bb.b_2.a.a (writer, customScalarAdapters, value.id)

		writer.D ("url")
		bb.b_2.b(customScalarAdapters.e<Uri>(UriType.type)).a (writer, customScalarAdapters, value.url)

	}

	val RESPONSE_NAMES = listOf (
		"id",
		"url",
	)
}
