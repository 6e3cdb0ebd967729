/*
 * A plain holder that exposes a Tracker, an AbTestProvider and a FeatureFlagProvider as read-only
 * properties named sessionStore, appSettings and analytics.
 */
package splashscreen

import app.abtest.AbTestProvider
import app.analytics6.Tracker
import app.featureflag.FeatureFlagProvider

class SplashDependencies(
    val sessionStore: Tracker,
    val appSettings: AbTestProvider,
    val analytics: FeatureFlagProvider
)
