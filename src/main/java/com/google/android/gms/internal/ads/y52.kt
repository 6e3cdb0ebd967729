package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the filter screen (`eu.telmetix.shop.search.filter.FilterViewModel`)
 * reads the customer's postal code through: [store] is a `postalcode.PostalCodeStore`.
 */
class y52(val store: Any)
