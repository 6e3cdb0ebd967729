package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the filter screen (`eu.telmetix.shop.search.filter.FilterViewModel`)
 * reloads its facets through: [a] is a `search.SearchRepository`.
 */
class k01_2(val a: Any)
