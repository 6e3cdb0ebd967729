/*
 * Holds a store's details as nested immutable data classes. AddressAdapter builds the Address
 * part, and the other nested types each pair a store fragment with a type name.
 */
package app.catalog.search2

import android.net.Uri
import app.product.graphql.Image as ProductFragment2
import app.store.fragment.OpeningHoursFragment
import app.store.fragment.StoreDatesFragment
import app.store.fragment.StoreScheduleFragment
import java.time.ZonedDateTime

/**
 * storeId, name and storeDates are the only non-null members. schedules is nullable and may also
 * hold null entries.
 */
data class StoreFragment(
	val storeId: String,
	val name: String,
	val address: Address?,
	val storeInformation: StoreInformation?,
	val todayOpeningHours: TodayOpeningHours?,
	val schedules: List<Schedule?>?,
	val storeDates: StoreDates,
	val nextPickupDateTime: ZonedDateTime?,
) : bb.h0_2.a_2 {
	/**
	 * All six text and coordinate fields are non-null, which is why AddressAdapter requires them.
	 * Only the two Uri links may be absent.
	 */
	data class Address(
		val street: String,
		val houseNumber: String,
		val postalCode: String,
		val city: String,
		val latitude: Double,
		val longitude: Double,
		val googleMapsUrl: Uri?,
		val streetViewUrl: Uri?,
	)

	data class StoreInformation(
		val isXxl: Boolean,
		val accessibilityByCar: String,
		val accessibilityByPublicTransport: String,
		val facilitiesHtml: String,
		val image: Image?,
		val slug: String,
	)

	data class Image(
		val typename: String,
		val imageId: String,
		val image: ProductFragment2,
	)

	data class TodayOpeningHours(
		val __typename: String,
		val openingHoursFragment: OpeningHoursFragment,
	)

	data class Schedule(
		val typename: String,
		val storeScheduleFragment: StoreScheduleFragment,
	)

	data class StoreDates(
		val typename: String,
		val storeDatesFragment: StoreDatesFragment,
	)
}
