/*
 * Reads a StoreAddressFragment from JSON by matching each name against RESPONSE_NAMES with
 * selectName and filling one local per field. The four text fields go through
 * Adapters.stringAdapter. googleMapsUrl is read through ReadUtil.readFragment, keyed by
 * UriType.key, and cast to Uri?. Once selectName yields an index outside 0 to 4, the collected
 * values are checked and the fragment is built.
 */
package app.store.fragment

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.graphql.UriType
import app.shop.adapters.ReadUtil
import json.JsonReader2

object StoreAddressFragmentAdapter : ResponseAdapter<StoreAddressFragment> {
    private val RESPONSE_NAMES = listOf("street", "houseNumber", "postalCode", "city", "googleMapsUrl")

    /**
     * The when branches assume that index i is RESPONSE_NAMES[i], so reordering the list without
     * the branches would store values in the wrong fields. A repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreAddressFragment {
        var street: String? = null
        var houseNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var googleMapsUrl: Uri? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> street = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> houseNumber = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> postalCode = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> city = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> googleMapsUrl = ReadUtil.readFragment(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?
                else -> {
                    // Required fields are checked in the order street, houseNumber, postalCode,
                    // city, and only the first missing one is named. For example, input with just
                    // street and city names houseNumber. googleMapsUrl is never checked and may
                    // stay null.
                    val _street = street
                    if (_street != null) {
                        val _houseNumber = houseNumber
                        if (_houseNumber != null) {
                            val _postalCode = postalCode
                            if (_postalCode != null) {
                                val _city = city
                                if (_city != null) {
                                    return StoreAddressFragment(_street, _houseNumber, _postalCode, _city, googleMapsUrl)
                                } else {
                                    throwMissingField(reader, "city")
                                }
                            } else {
                                throwMissingField(reader, "postalCode")
                            }
                        } else {
                            throwMissingField(reader, "houseNumber")
                        }
                    } else {
                        throwMissingField(reader, "street")
                    }
                }
            }
        }
    }
}
