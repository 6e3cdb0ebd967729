/*
 * Builds the domain firewall from example shop hosts and checks its verdict on three domains,
 * where true means blocked. A bare shop domain and a subdomain of a shop host pass. A name that
 * only ends with a shop's domain text is blocked, so the match must respect label boundaries.
 */
package app.url

import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainFirewallTest {
    private val hosts = CountryUrlsAlt("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example")
    private val config = EnvironmentConfig(
        "key", "", "", "", "", "", "", "", "", "", hosts, hosts,
        CountryUrls("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
        "", "", "", ""
    )
    private val flags = object : FeatureFlagProvider {
        // isEnabled throws, so these domains must be judged without reading any flag.
        override fun isEnabled(feature: FeatureFlag) = error("not asked for a named domain")
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    @Test
    fun subdomainsOfTheShopsPassButALookalikeDomainIsBlocked() {
        val firewall = DomainFirewall(config, flags)

        assertFalse(firewall("shop-be.example"))
        assertFalse(firewall("m.shop-nl.example"))
        assertTrue(firewall("evilshop-de.example"))
    }
}
