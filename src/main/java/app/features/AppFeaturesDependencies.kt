/*
 * Bundles the settings provider and features repository into one constructor argument.
 */
package app.features

import repository.AppFeaturesRepository
import settings.SettingProvider

internal class AppFeaturesDependencies(
    val settings: SettingProvider,

    val repository: AppFeaturesRepository,
)
