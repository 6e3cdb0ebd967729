/*
 * Reports whether a registered domain falls outside the three configured country sites, with true
 * meaning blocked. When no domain is given, the answer comes from a feature flag instead.
 */
package app.url

import app.config.EnvironmentConfig
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.url.contracts.IsDomainBlockedUseCase

class DomainFirewall(
    private val buildConfigResourcesProvider: EnvironmentConfig,
    private val mireNorManager: FeatureFlagProvider,
) : IsDomainBlockedUseCase {
    override operator fun invoke(
        registeredDomain: String?
    ): Boolean {
        val allowedDomains = listOf(
            buildConfigResourcesProvider.countryUrls.beUrl.removePrefix("www"),
            buildConfigResourcesProvider.countryUrls.nlUrl.removePrefix("www"),
            buildConfigResourcesProvider.countryUrls.deUrl.removePrefix("www"),
        )

        return if (registeredDomain != null) {
            val isForbidden = allowedDomains.none { allowedDomain ->
                ".$registeredDomain".endsWith(allowedDomain)
            }
            isForbidden
        } else {
            mireNorManager.isEnabled(FeatureFlag.DEEPLINK_FIREWALL_UPDATE_2_TEMP)
        }
    }
}
