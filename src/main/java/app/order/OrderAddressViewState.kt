/*
 * Parcelable view state for an order's invoice and shipment addresses, each nullable.
 */
package app.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAddressViewState(
	val invoiceAddressViewState: AddressViewState?,
	val shipmentAddressViewState: AddressViewState?
) : Parcelable {
	/**
	 * Three non-null address lines for each address.
	 */
	@Parcelize
	data class AddressViewState(
		val addressLine1: String,
		val addressLine2: String,
		val addressLine3: String
	) : Parcelable {

	}
}
