/*
 * Checks URL building against a fixed EnvironmentConfig whose three host groups each list one host
 * per country. BaseUrlBuilder puts a language segment before the path when the locale's language
 * is not the country's own, keeps the fragment at the end and appends tracking parameters
 * collected earlier. PathUrlBuilder takes its locale from the one stored in LocalePreferences.
 */
package app.di2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.TrackingParams

@RunWith(RobolectricTestRunner::class)
class BaseUrlBuilderTest {
    private val config = EnvironmentConfig(
        "key", "https://logger.example/", "https://api.example/", "", "", "", "", "", "", "",
        CountryUrlsAlt("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
        CountryUrlsAlt("id.shop-nl.example", "id.shop-be.example", "id.shop-de.example"),
        CountryUrls("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
        "", "", "", ""
    )
    private val localeStore = LocalePreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE),
        LocaleMapperImpl()
    )

    @Test
    fun aLocaleOutsideItsCountrysLanguageGetsItsLanguageSegmentOnThatCountrysHost() {
        // Collects utm_source from a sample URL so that buildUrl has a tracking parameter to
        // append.
        val trackingParams = TrackingParams().apply { collectTrackingParams("https://x.example/?utm_source=mail") }

        val url = BaseUrlBuilder(localeStore, trackingParams, config).buildUrl("/phones/p1#specs", SupportedLocale.EN_DE)

        // EN_DE selects the de host and adds /en. The query string is placed before #specs, as URL
        // syntax requires.
        assertEquals("https://www.shop-de.example/en/phones/p1?utm_source=mail#specs", url.build().toString())
    }

    @Test
    fun pathUrlBuilderFollowsTheStoredLocale() {
        // Writes to the same shared preferences that the builder reads, so FR_BE gives the be host
        // and a /fr segment.
        localeStore.setLocale(SupportedLocale.FR_BE)

        assertEquals(
            "https://www.shop-be.example/fr/product/1",
            PathUrlBuilder(localeStore, config).buildUrl("/product/1")
        )
    }
}
