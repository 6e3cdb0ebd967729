/*
 * Carries an environment config, taken only as a constructor parameter, and a feature-flag
 * provider exposed as accessoryCompatibilityRepository.
 */
package eu.telmetix.shop.presentation.product.accessorycompatibility

import app.config.EnvironmentConfig
import app.featureflag.FeatureFlagProvider

class AccessoryCompatibilityDependencies(
    environmentConfig: EnvironmentConfig,
    val accessoryCompatibilityRepository: FeatureFlagProvider,
)
