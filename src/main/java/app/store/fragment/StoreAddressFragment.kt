/*
 * Holds street, house number, postal code and city as required text, plus an optional map Uri.
 */
package app.store.fragment

import android.net.Uri
import app.analytics.core.ProductAdapter

data class StoreAddressFragment(
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val googleMapsUrl: Uri?
) : ProductAdapter.GraphQlData
