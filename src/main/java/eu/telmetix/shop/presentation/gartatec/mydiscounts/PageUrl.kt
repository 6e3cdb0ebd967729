package eu.telmetix.shop.presentation.gartatec.mydiscounts

import okhttp3.HttpUrl

/** A built page address as the discounts' view model keeps it: its text. */
internal val HttpUrl.url: String get() = toString()
