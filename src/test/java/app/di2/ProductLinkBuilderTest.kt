/*
 * Checks the configurator link that ProductLinkBuilder builds for a product, a use case and its
 * accessories, by parsing the link with OkHttp and reading its host and query parameters. The test
 * stores no locale, and the link comes out on the nl host. Accessory quantities are matched to
 * accessories by list position, and an accessory beyond the end of the quantities list gets 1.
 */
package app.di2

import android.content.Context
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import locale.LocaleMapperImpl
import locale.LocalePreferences
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.TrackingParams

@RunWith(RobolectricTestRunner::class)
class ProductLinkBuilderTest {

    @Test
    fun `accessories take their quantities by index, and those without one take 1`() {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("locale", Context.MODE_PRIVATE)
        val localeStore = LocalePreferences(preferences, LocaleMapperImpl())
        val shop = CountryUrlsAlt("shop.example.nl", "shop.example.be", "shop.example.de")
        val config = EnvironmentConfig(
            "", "", "", "", "", "", "", "", "", "", shop, shop,
            CountryUrls("", "", ""), "", "", "", "",
        )
        val builder = ProductLinkBuilder(localeStore, config, BaseUrlBuilder(localeStore, TrackingParams(), config))

        // Two accessories meet one quantity: a1 takes 3 from index 0, and a2 has no index 1, so it
        // falls back to 1.
        val url = builder.configuratorUrl("p1", "case-7", arrayListOf("a1", "a2"), arrayListOf(3)).toHttpUrl()

        assertEquals("shop.example.nl", url.host)
        assertEquals("p1", url.queryParameter("add_configuration"))
        // Both accessory ids share one repeated array-style key and are read back in order.
        assertEquals(listOf("a1", "a2"), url.queryParameterValues("add_configuration_accessories[]"))
        assertEquals("3", url.queryParameter("add_configuration_accessory_quantities_a1"))
        assertEquals("1", url.queryParameter("add_configuration_accessory_quantities_a2"))
    }
}
