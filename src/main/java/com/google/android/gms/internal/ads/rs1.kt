package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the filter screen's mapper (`eu.telmetix.shop.search.filter.FilterStateMapper`)
 * formats its result counts through: [a] is an `app.locale3.LocaleFormatter`.
 */
class rs1(val a: Any)
