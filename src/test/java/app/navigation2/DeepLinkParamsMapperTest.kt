/*
 * Checks how DeepLinkParamsMapper turns a URL into a flat map of string parameters, using a
 * LocaleManager whose preferences hold NL_BE and a logger that discards everything. The app locale
 * comes from those stored preferences, not from the URL, so the URL's language segment and the app
 * locale are asserted as separate keys. A mailto address makes mapQuery return null instead of a
 * map.
 */
package app.navigation2

import android.content.Context
import locale.LocaleManager
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkParamsMapperTest {

    /**
     * No-op Logger so LocaleManager can be built; every method returns Unit.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    private val mapper = LocaleMapperImpl()
    /**
     * Backed by Robolectric's shared preferences file named locale, and setLocale runs at
     * construction, so every test sees NL_BE as the app locale.
     */
    private val preferences = LocalePreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE),
        mapper,
    ).apply { setLocale(SupportedLocale.NL_BE) }
    private val paramsMapper = DeepLinkParamsMapper(LocaleManager(preferences, mapper, logger))

    @Test
    fun `a leading locale segment becomes lang and the rest the destination, a nested url the relative url`() {
        val url = "https://www.shop.example/NL/tv/oled?utm_source=mail&next=https://www.shop.example/tv"
        // isExternal = true comes back as the string "true" under is_external.
        val params = paramsMapper.mapQuery(DeepLinkParamsMapper.Params(url, isExternal = true))!!

        assertEquals("NL", params["lang"])
        assertEquals("tv/oled", params["destination"])
        // The first label of the host is reported as the subsidiary, www here.
        assertEquals("www", params["subsidiary"])
        assertEquals("mail", params["utm_source"])
        // Query keys absent from the URL still appear in the map, with an empty value.
        assertEquals("", params["utm_medium"])
        assertEquals("true", params["is_external"])
        assertEquals("NL_BE", params["app_locale"])
        // The URL nested in the next parameter comes through unchanged as relative_url.
        assertEquals("https://www.shop.example/tv", params["relative_url"])

        // Here the first segment es is not taken as a locale, so lang is empty and the segment
        // stays in the destination.
        val withoutLocale = paramsMapper.mapQuery(DeepLinkParamsMapper.Params("https://www.shop.example/es/tv", false))!!
        assertEquals("", withoutLocale["lang"])
        assertEquals("es/tv", withoutLocale["destination"])

        // A non-web scheme gives null, which is why the calls above use !! only where a map is
        // expected.
        assertNull(paramsMapper.mapQuery(DeepLinkParamsMapper.Params("mailto:someone@shop.example", false)))
    }
}
