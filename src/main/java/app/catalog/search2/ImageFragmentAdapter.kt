/*
 * Reads a PromotionalContentPromoIcon from the serialized fields named in fieldNames. It hands
 * image to UrlAdapter and details to TypenameFragmentAdapter. Method a always throws, so this type
 * can only be read.
 */
package app.catalog.search2

import app.catalog.search2.PromotionalContentPromoIcon.PromoIconDetails
import app.catalog.search2.PromotionalContentPromoIcon.PromoIconImage
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ImageFragmentAdapter : a_2<PromotionalContentPromoIcon> {
	override fun b(reader: f_2, customScalarAdapters: b0_2): PromotionalContentPromoIcon {
		var altText: String? = null
		var image: PromoIconImage? = null
		var details: PromoIconDetails? = null

		while (true) {
			when (reader.L1(fieldNames)) {
				0 -> altText = b_2.i.b(reader, customScalarAdapters)
				1 -> image = b_2.b(b_2.c(UrlAdapter, false)).b(reader, customScalarAdapters)
				2 -> details = b_2.b(b_2.c(TypenameFragmentAdapter, true)).b(reader, customScalarAdapters)
				else -> break
			}
		}

		// None of the three fields has a fallback. Input with none of them still yields an object
		// whose altText, image and details are all null.
		return PromotionalContentPromoIcon(
			altText = altText,
			image = image,
			details = details,
		)
	}

	override fun a(writer: g_2, customScalarAdapters: b0_2, value: PromotionalContentPromoIcon) {
		throw UnsupportedOperationException()
	}

	val fieldNames = listOf("altText", "image", "details")
}
