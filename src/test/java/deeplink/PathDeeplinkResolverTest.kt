package deeplink

import android.content.Context
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.di2.PathUrlBuilder
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import kotlinx.coroutines.runBlocking
import locale.LocaleMapperImpl
import locale.LocalePreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PathDeeplinkResolverTest {
    private val resolver = run {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE)
        val shop = CountryUrlsAlt("shop.example.nl", "shop.example.be", "shop.example.de")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", shop, shop, CountryUrls("", "", ""), "", "", "", "")
        PathDeeplinkResolver(PathUrlBuilder(LocalePreferences(preferences, LocaleMapperImpl()), config))
    }

    @Test
    fun aProductsLinkAfterItsLocaleLeadsToTheProduct() = runBlocking {
        assertEquals(DeeplinkDestination.ProductDestination("103"), resolver.resolve("https://shop.example.be/fr/product/103/lumo-55-inch"))
    }

    @Test
    fun theEmailedPasswordResetLinkLeadsToTheResetScreenWithTheLink() = runBlocking {
        val url = "https://shop.example.nl/set-new-password?token=reset-7f3a9c"
        assertEquals(DeeplinkDestination.ResetPasswordDestination(url), resolver.resolve(url))
    }

    @Test
    fun anyOtherLinkLeadsToItsSiteMapNode() = runBlocking {
        val url = "https://shop.example.nl/soundbars"
        assertEquals(DeeplinkDestination.SiteMapNodeDestination(url), resolver.resolve(url))
    }
}
