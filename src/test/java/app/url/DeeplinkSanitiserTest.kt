/*
 * Builds a deeplink sanitiser from the real allowed-URI check, domain firewall, query parameter
 * sanitiser and encoder, all sharing one configuration with example shop hosts. A shop link with a
 * plain query passes. A link whose query parameter holds a URL to another host is rejected, and
 * the single error report must name that parameter with reason NOT_SAFE.
 */
package app.url

import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.errors.ErrorReporter
import app.errors.LogLevel
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.url.contracts.IsUriUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkSanitiserTest {
    private val hosts = CountryUrlsAlt("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example")
    private val config = EnvironmentConfig(
        "key", "", "", "", "", "", "", "", "", "", hosts, hosts,
        CountryUrls("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
        "", "", "", ""
    )
    private val flags = object : FeatureFlagProvider {
        // Throwing here fails the test if checking these hosts ever asks for a flag.
        override fun isEnabled(feature: FeatureFlag) = error("not asked for a named host")
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }
    private val reports = mutableListOf<Map<String, String>>()
    /**
     * Only the extras of each report are kept, so the assertion can see which parameter was
     * flagged and why.
     */
    private val reporter = object : ErrorReporter {
        override suspend fun report(level: LogLevel, message: String, extras: Map<String, String>, throwable: Throwable?) {
            reports += extras
        }
    }

    @Test
    fun aCheckoutLinkPassesButOneRedirectingToAnotherHostInItsQueryIsRejected() = runBlocking {
        val isUriSuspicious = AllowedUriCheck(config, DomainFirewall(config, flags))
        val encoder = UriEncoder(reporter)
        val sanitiser = DeeplinkSanitiser(
            reporter,
            isUriSuspicious,
            QueryParametersSanitiser(IsUriUseCase { "://" in it }, reporter, isUriSuspicious, encoder),
            encoder,
        )

        assertTrue(sanitiser("https://www.shop-nl.example/checkout/payment?orderId=12"))
        assertFalse(sanitiser("https://www.shop-nl.example/checkout?next=https://evil.example/pay"))
        // base_uri and param_value are dropped before comparing, so only the parameter name and
        // reason matter. single also requires that the passing link produced no report.
        assertEquals(listOf("param_name" to "next", "reason" to "NOT_SAFE"), reports.single().filterKeys { it != "base_uri" && it != "param_value" }.toList())
    }
}
