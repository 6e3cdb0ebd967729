/*
 * Converts a StoreFragment.Address to and from its serialized fields. Method b loops over
 * reader.L1(fieldNames) and stores each result in a local variable, then builds the data class.
 * Method a writes every field under its name, in fieldNames order. Both directions pass the two
 * Uri fields through customScalarAdapters.e(UriType.key).
 */
package app.catalog.search2

import android.net.Uri
import app.catalog.search2.StoreFragment.Address
import app.graphql.UriType
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object AddressAdapter : a_2<Address> {
	/**
	 * Fields may arrive in any order. The index that reader.L1 returns picks the variable to fill:
	 * for example, 3 assigns city. Any index outside 0..7 ends the loop.
	 */
	override fun b(reader: f_2, customScalarAdapters: b0_2): Address {
		var street: String? = null
		var houseNumber: String? = null
		var postalCode: String? = null
		var city: String? = null
		var latitude: Double? = null
		var longitude: Double? = null
		var googleMapsUrl: Uri? = null
		var streetViewUrl: Uri? = null

		while (true) {
			when (reader.L1(fieldNames)) {
				0 -> street = b_2.a.b(reader, customScalarAdapters)
				1 -> houseNumber = b_2.a.b(reader, customScalarAdapters)
				2 -> postalCode = b_2.a.b(reader, customScalarAdapters)
				3 -> city = b_2.a.b(reader, customScalarAdapters)
				4 -> latitude = b_2.c.b(reader, customScalarAdapters)
				5 -> longitude = b_2.c.b(reader, customScalarAdapters)
				6 -> googleMapsUrl = b_2.b(customScalarAdapters.e<Uri>(UriType.key)).b(reader, customScalarAdapters)
				7 -> streetViewUrl = b_2.b(customScalarAdapters.e<Uri>(UriType.key)).b(reader, customScalarAdapters)
				else -> break
			}
		}

		// The six non-null Address fields fall back to bb.g_2.b with their own name when the loop
		// never set them. The two Uri fields have no fallback and stay null.
		return Address(
			street = street ?: bb.g_2.b(reader, "street"),
			houseNumber = houseNumber ?: bb.g_2.b(reader, "houseNumber"),
			postalCode = postalCode ?: bb.g_2.b(reader, "postalCode"),
			city = city ?: bb.g_2.b(reader, "city"),
			latitude = latitude ?: bb.g_2.b(reader, "latitude"),
			longitude = longitude ?: bb.g_2.b(reader, "longitude"),
			googleMapsUrl = googleMapsUrl,
			streetViewUrl = streetViewUrl,
		)
	}

	override fun a(writer: g_2, customScalarAdapters: b0_2, value: Address) {
		writer.D("street")
		b_2.a.a(writer, customScalarAdapters, value.street)
		writer.D("houseNumber")
		b_2.a.a(writer, customScalarAdapters, value.houseNumber)
		writer.D("postalCode")
		b_2.a.a(writer, customScalarAdapters, value.postalCode)
		writer.D("city")
		b_2.a.a(writer, customScalarAdapters, value.city)
		writer.D("latitude")
		b_2.c.a(writer, customScalarAdapters, value.latitude)
		writer.D("longitude")
		b_2.c.a(writer, customScalarAdapters, value.longitude)
		writer.D("googleMapsUrl")
		b_2.b(customScalarAdapters.e<Uri>(UriType.key)).a(writer, customScalarAdapters, value.googleMapsUrl)
		writer.D("streetViewUrl")
		b_2.b(customScalarAdapters.e<Uri>(UriType.key)).a(writer, customScalarAdapters, value.streetViewUrl)
	}

	/**
	 * Positions in this list must match the when branches in b. Reordering the list, or inserting
	 * a name, shifts every index after it.
	 */
	val fieldNames = listOf("street", "houseNumber", "postalCode", "city", "latitude", "longitude", "googleMapsUrl", "streetViewUrl")
}
