/*
 * Navigator for the in-store screen that also exposes the feature flag provider the action handler
 * checks.
 */
package app.instore2

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator
import app.featureflag.FeatureFlagProvider

internal class InStoreNavigator(
    navController: NavController,
    val mireNorManager: FeatureFlagProvider,
) : BaseNavigator(navController)
