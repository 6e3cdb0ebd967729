/*
 * Checks that HomeScreenOrderRepositoryImpl reads the home-screen order as one pipe-separated
 * string from the remote flag service and maps each name to a HomeScreenSection in the same
 * sequence. Hand-written objects supply the logger, the remote flags and the local flags. The
 * logger records warnings so the test can assert which names were reported.
 */
package app.home.order

import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.featureflagservice.FeatureFlagService
import app.home3.HomeScreenSection
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeScreenOrderRepositoryImplTest {
    /**
     * Warning messages are collected in call order; every other log level is dropped.
     */
    private val warnings = mutableListOf<String>()

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) {
            warnings += message
        }
    }

    private val remote = object : FeatureFlagService {
        override suspend fun bootstrap() = Unit
        override fun isEnabled(key: String) = false
        override suspend fun getValue(key: String): Any? = null
        // Only the HOME_ORDER key returns a value: six entries, including an empty one between the
        // two pipes and the name Bogus, of which the expected result keeps three.
        override fun getStringValue(key: String) = if (key == FeatureFlag.HOME_ORDER.key) "USP||BigBanner|SmallBanners|Bogus|Assortment" else ""
        override fun getVariantName(key: String) = ""
    }

    // The new marketing banners are off.
    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        override fun getVariantName(feature: FeatureFlag) = ""
    }

    @Test
    fun `the remote order keeps its sequence, skipping empty, unknown and switched-off names`() {
        // fetchOrder suspends, so runBlocking runs it to completion on the test thread before the
        // assertions.
        val order = runBlocking { HomeScreenOrderRepositoryImpl(remote, logger, flags).fetchOrder() }

        assertEquals(
            Result.Success(listOf(HomeScreenSection.USP, HomeScreenSection.LEADER_BANNERS, HomeScreenSection.CATALOG), null),
            order,
        )
        // Exactly one warning is expected, so the empty entry and the switched-off name must be
        // dropped without a warning.
        assertEquals(listOf("HomeScreenOrder - Unknown item Bogus"), warnings)
    }
}
