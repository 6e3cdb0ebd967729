/*
 * Picks the app's seasonal theme from a remote string flag. The flag value is matched to one of
 * three inputs, and each input then becomes a theme with its own sounds, hold delay and shaking
 * switch. Any failure while reading the flag falls back to the default theme.
 */
package app.shake.detector

import app.featureflag.FeatureFlag
import eu.telmetix.shop.R
import logging.Logger
import remoteconfig.FeatureFlagService
import theme.AppTheme
import theme.BlackFridayTheme
import theme.ChristmasTheme
import theme.DefaultTheme
import theme.ThemeName
import theme.ThemeProvider

internal class AppThemeProvider(
    private val remoteConfig: FeatureFlagService,
    private val logger: Logger,
    private val themeDataToDomainMapper: Colors
) : ThemeProvider {

    override fun resolveTheme(): AppTheme {
        val input = try {
            val stringKey = remoteConfig.stringValue(FeatureFlag.APP_THEME.key)
            // Uppercasing lets "christmas" and "Christmas" both match. Any other text, such as
            // "Black Friday" with a space, gives Default.
            when (stringKey.uppercase()) {
                "CHRISTMAS" -> ThemeInput.Christmas
                "BLACKFRIDAY" -> ThemeInput.BlackFriday
                else -> ThemeInput.Default
            }
        } catch (exception: Throwable) {
            // Catching Throwable keeps a failed flag read from stopping theme resolution; the
            // error is logged and the default theme is used instead.
            logger.exception("Retrieving app theme unavailable", exception)
            ThemeInput.Default
        }

        return when (input) {
            ThemeInput.BlackFriday -> BlackFridayTheme(
                name = ThemeName.BlackFriday,
                startSound = R.raw.telmetix_whistle_outro,
                whistleDropSound = R.raw.telmetix_whistle_outro,
                shakeRepeatSound = R.raw.telmetix_whistle_outro,
                holdToShowDelayInMs = 1500,
                shakingEnabled = false
            )
            ThemeInput.Christmas -> ChristmasTheme(
                name = ThemeName.Christmas,
                startSound = R.raw.sleigh_bell_one,
                whistleDropSound = R.raw.kerstmis,
                shakeRepeatSound = R.raw.airhorn,
                holdToShowDelayInMs = 5000,
                shakingEnabled = true
            )
            ThemeInput.Default -> DefaultTheme
        }
    }
}
