/*
 * Converts a WishListProduct to and from its serialized fields. Method b loops over
 * reader.L1(fieldNames) and sends each index to a scalar adapter, an enum lookup or a nested
 * object adapter. It then checks six required fields before building the product. Method a writes
 * all fifteen fields in fieldNames order and reuses the same nested adapters, so each field is
 * encoded the same way it is decoded.
 */
package app.catalog.search2

import app.catalog.search2.WishListProduct.Brand
import app.catalog.search2.WishListProduct.DeliveryProposition
import app.catalog.search2.WishListProduct.EnergyLabel
import app.catalog.search2.WishListProduct.ListPrice
import app.catalog.search2.WishListProduct.PersonalPrice
import app.catalog.search2.WishListProduct.PrimaryImage
import app.catalog.search2.WishListProduct.ProductType
import app.catalog.search2.WishListProduct.PromoIcon
import app.catalog.search2.WishListProduct.ReviewMetaData
import app.catalog.search2.WishListProduct.SalesPrice
import app.catalog.search2.WishListProduct.CoolbluesChoice as ShopsChoice
import app.graphql.AvailabilityState2
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ProductAdapter : a_2<WishListProduct> {
	/**
	 * Every local starts as null, so a field missing from the input is still null when the checks
	 * after the loop run.
	 */
	override fun b(reader: f_2, customScalarAdapters: b0_2): WishListProduct {
		var id: Int? = null
		var name: String? = null
		var availabilityState: AvailabilityState2? = null
		var highlights: List<String?>? = null
		var salesPrice: SalesPrice? = null
		var listPrice: ListPrice? = null
		var deliveryProposition: DeliveryProposition? = null
		var primaryImage: PrimaryImage? = null
		var promoIcon: PromoIcon? = null
		var personalPrice: PersonalPrice? = null
		var reviewMetaData: ReviewMetaData? = null
		var shopsChoice: ShopsChoice? = null
		var productType: ProductType? = null
		var energyLabel: EnergyLabel? = null
		var brand: Brand? = null

		while (true) {
			when (reader.L1(fieldNames)) {
				0 -> id = b_2.b.b(reader, customScalarAdapters)
				1 -> name = b_2.a.b(reader, customScalarAdapters)
				// Unrecognized raw values fall back to UNKNOWN__
				2 -> availabilityState = reader.F()!!.let { rawValue ->
					AvailabilityState2.entries.firstOrNull { it.rawValue == rawValue } ?: AvailabilityState2.UNKNOWN__
				}
				// highlights is a nullable list whose elements may also be null, as List<String?>?
				// declares.
				3 -> highlights = b_2.b(b_2.a(b_2.i)).b(reader, customScalarAdapters)
				// The fields read through a b_2.b(...) wrapper are exactly the ones passed to the
				// constructor without a fallback. salesPrice, primaryImage and productType use the
				// bare form and are required.
				4 -> salesPrice = b_2.c(IncludingVatAdapter, false).b(reader, customScalarAdapters)
				5 -> listPrice = b_2.b(b_2.c(IncludingVatOptionAdapter, false)).b(reader, customScalarAdapters)
				6 -> deliveryProposition = b_2.b(b_2.c(DeliveryPropositionAdapter, false)).b(reader, customScalarAdapters)
				// primaryImage and reviewMetaData pass true to b_2.c, where the other nested
				// adapters pass false. The writer repeats the same flag for each field.
				7 -> primaryImage = b_2.c(TypedIdAdapter, true).b(reader, customScalarAdapters)
				8 -> promoIcon = b_2.b(b_2.c(DisplayTextImageAdapter, false)).b(reader, customScalarAdapters)
				9 -> personalPrice = b_2.b(b_2.c(PriceInfoAdapter, false)).b(reader, customScalarAdapters)
				10 -> reviewMetaData = b_2.b(b_2.c(ContentWrapperAdapter, true)).b(reader, customScalarAdapters)
				// This local's name differs from the constructor parameter it is passed to.
				// Matching depends only on the string at fieldNames index 11.
				11 -> shopsChoice = b_2.b(b_2.c(ContentAdapter2, false)).b(reader, customScalarAdapters)
				12 -> productType = b_2.c(ProductTypeIdAdapter, false).b(reader, customScalarAdapters)
				13 -> energyLabel = b_2.b(b_2.c(ProductSummaryAdapter, false)).b(reader, customScalarAdapters)
				14 -> brand = b_2.b(b_2.c(BrandAdapter, false)).b(reader, customScalarAdapters)
				else -> break
			}
		}

		// Six fields fall back to bb.g_2.b with their names when still null: id, name,
		// availabilityState, salesPrice, primaryImage and productType. The other nine may be null
		// in the result.
		return WishListProduct(
			id = id ?: bb.g_2.b(reader, "id"),
			name = name ?: bb.g_2.b(reader, "name"),
			availabilityState = availabilityState ?: bb.g_2.b(reader, "availabilityState"),
			highlights = highlights,
			salesPrice = salesPrice ?: bb.g_2.b(reader, "salesPrice"),
			listPrice = listPrice,
			deliveryProposition = deliveryProposition,
			primaryImage = primaryImage ?: bb.g_2.b(reader, "primaryImage"),
			promoIcon = promoIcon,
			personalPrice = personalPrice,
			reviewMetaData = reviewMetaData,
			coolbluesChoice = shopsChoice,
			productType = productType ?: bb.g_2.b(reader, "productType"),
			energyLabel = energyLabel,
			brand = brand,
		)
	}

	/**
	 * Every key is written unconditionally, including those of null optional fields, so the output
	 * always carries all fifteen keys in fieldNames order.
	 */
	override fun a(writer: g_2, customScalarAdapters: b0_2, value: WishListProduct) {
		writer.D("id")
		b_2.b.a(writer, customScalarAdapters, value.id)
		writer.D("name")
		b_2.a.a(writer, customScalarAdapters, value.name)
		writer.D("availabilityState")
		// Enum values are written as their rawValue. A value read as UNKNOWN__ is written back as
		// UNKNOWN__'s own rawValue, not the string that was received.
		writer.H(value.availabilityState.rawValue)
		writer.D("highlights")
		b_2.b(b_2.a(b_2.i)).a(writer, customScalarAdapters, value.highlights)
		writer.D("salesPrice")
		b_2.c(IncludingVatAdapter, false).a(writer, customScalarAdapters, value.salesPrice)
		writer.D("listPrice")
		b_2.b(b_2.c(IncludingVatOptionAdapter, false)).a(writer, customScalarAdapters, value.listPrice)
		writer.D("deliveryProposition")
		b_2.b(b_2.c(DeliveryPropositionAdapter, false)).a(writer, customScalarAdapters, value.deliveryProposition)
		writer.D("primaryImage")
		b_2.c(TypedIdAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
		writer.D("promoIcon")
		b_2.b(b_2.c(DisplayTextImageAdapter, false)).a(writer, customScalarAdapters, value.promoIcon)
		writer.D("personalPrice")
		b_2.b(b_2.c(PriceInfoAdapter, false)).a(writer, customScalarAdapters, value.personalPrice)
		writer.D("reviewMetaData")
		b_2.b(b_2.c(ContentWrapperAdapter, true)).a(writer, customScalarAdapters, value.reviewMetaData)
		// The key must match fieldNames entry 11 for a round trip.
		writer.D("coolbluesChoice")
		b_2.b(b_2.c(ContentAdapter2, false)).a(writer, customScalarAdapters, value.coolbluesChoice)
		writer.D("productType")
		b_2.c(ProductTypeIdAdapter, false).a(writer, customScalarAdapters, value.productType)
		writer.D("energyLabel")
		b_2.b(b_2.c(ProductSummaryAdapter, false)).a(writer, customScalarAdapters, value.energyLabel)
		writer.D("brand")
		b_2.b(b_2.c(BrandAdapter, false)).a(writer, customScalarAdapters, value.brand)
	}

	/**
	 * This index order drives the when in b, and the writer's key sequence follows the same order.
	 */
	val fieldNames = listOf("id", "name", "availabilityState", "highlights", "salesPrice", "listPrice", "deliveryProposition", "primaryImage", "promoIcon", "personalPrice", "reviewMetaData", "coolbluesChoice", "productType", "energyLabel", "brand")
}
