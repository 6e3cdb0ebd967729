/*
 * Checks how AppThemeProvider turns the "app_theme" feature flag string into a theme. A fake flag
 * service takes that value from a lambda, and a logger collects the messages of logged exceptions.
 */
package app.shake.detector

import app.featureflagservice.FeatureFlagService
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import theme.ChristmasTheme
import theme.DefaultTheme
import usecase.GetAppThemeUseCase

class AppThemeProviderTest {
    private val logged = mutableListOf<String>()

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) {
            logged += message
        }
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    /**
     * Only the "app_theme" key runs the lambda, and every other key reads "". A throwing lambda
     * makes getStringValue throw for that key.
     */
    private fun flags(appTheme: () -> String) = object : FeatureFlagService {
        override suspend fun bootstrap() = Unit
        override fun isEnabled(key: String) = false
        override suspend fun getValue(key: String): Any? = null
        override fun getStringValue(key: String) = if (key == "app_theme") appTheme() else ""
        override fun getVariantName(key: String) = ""
    }

    @Test
    fun theThemeFlagIsMatchedWhateverItsCase() {
        // A lower-case "christmas" still gives ChristmasTheme, and the cast fails if any other
        // theme comes back. Its hold-to-show delay is 5000 ms.
        val theme = GetAppThemeUseCase(AppThemeProvider(flags { "christmas" }, logger, Colors()))()

        assertEquals(5000, (theme as ChristmasTheme).holdToShowDelayInMs)
    }

    @Test
    fun aFlagThatCannotBeReadIsLoggedAndGivesTheDefaultTheme() {
        // The lambda throws IllegalStateException, so reading the flag fails inside resolveTheme.
        val provider = AppThemeProvider(flags { throw IllegalStateException("not bootstrapped") }, logger, Colors())

        assertEquals(DefaultTheme, provider.resolveTheme())
        // The failure is logged once as an exception with this message, and the theme falls back
        // to DefaultTheme.
        assertEquals(listOf("Retrieving app theme unavailable"), logged)
    }
}
