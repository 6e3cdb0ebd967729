/*
 * Turns the SecureBuildConfig supplied by a SecureBuildConfigProvider into an EnvironmentConfig.
 * get() fetches the config and hands it to the static provideEnvironmentConfig, which reads the
 * Datadog key, the base, GraphQL, WAF, subscription, virtual agent, energy and chat values, and
 * three groups of URLs looked up by the keys nl, be and de. Everything is then passed positionally
 * to a single EnvironmentConfig constructor call.
 */
package app.injection;

import app.mainscreen.SecureBuildConfigProvider;
import app.config.CountryUrls;
import app.config.CountryUrlsAlt;
import app.config.EnvironmentConfig;
import checks.NullChecks;
import eu.telmetix.shop.presentation.SecureBuildConfig;
import provider.InstanceProvider;

public final class BuildConfigProvider implements InstanceProvider {
    public final CoreModule applicationComponent;
    public final SecureBuildConfigProvider configProvider;

    public BuildConfigProvider(CoreModule analyticsConfig, SecureBuildConfigProvider secureBuildConfigProvider) {
        this.applicationComponent = analyticsConfig;
        this.configProvider = secureBuildConfigProvider;
    }

    /**
     * Static, so it can be called with any SecureBuildConfig; a new EnvironmentConfig is built on
     * each call. Read order differs from argument order: mainUrl from getBaseUrlForRelease goes
     * second, ahead of the base URL, and energyApiBaseUrl goes before the two chat values.
     */
    public static EnvironmentConfig provideEnvironmentConfig(CoreModule analyticsConfig, SecureBuildConfig secureBuildConfig) {
        String datadogApiKey = secureBuildConfig.getDatadogApiKey();
        String basketServiceUrl = secureBuildConfig.getBaseUrl();
        String webViewDomainJsonUrl = secureBuildConfig.getGraphqlWafIntegrationUrl();
        String webViewCountryJsonExternalUrl = secureBuildConfig.getExternalGraphqlWafIntegrationUrl();
        String webViewDomainJsonUrlAlt = secureBuildConfig.getGraphqlWafDomainName();
        String webViewCountryJsonUrlAlt = secureBuildConfig.getExternalGraphqlWafDomainName();
        String graphQlWebServerUrl = secureBuildConfig.getBaseGraphqlUrl();
        String externalGraphQlWebServerUrl = secureBuildConfig.getBaseExternalGraphqlUrl();
        String graphQSubscriptionUrl = secureBuildConfig.getSubscriptionGraphqlUrl();
        // Webshop URLs for the keys nl, be and de, grouped in that order into a CountryUrlsAlt.
        String nlAltUrl = secureBuildConfig.getBaseWebshopUrl("nl");
        String beAltUrl = secureBuildConfig.getBaseWebshopUrl("be");
        String deAltUrl = secureBuildConfig.getBaseWebshopUrl("de");
        CountryUrlsAlt countryUrlsAlt = new CountryUrlsAlt(nlAltUrl, beAltUrl, deAltUrl);
        String mainUrl = secureBuildConfig.getBaseUrlForRelease();
        String nlUrl = secureBuildConfig.getBaseIdentityProviderUrl("nl");
        String beUrl = secureBuildConfig.getBaseIdentityProviderUrl("be");
        String deUrl = secureBuildConfig.getBaseIdentityProviderUrl("de");
        // Only the three identity provider URLs go through NullChecks.checkNotNullParameter, each
        // labeled with its variable name; the other values are passed on without this check.
        NullChecks.checkNotNullParameter(nlUrl, "nlUrl");
        NullChecks.checkNotNullParameter(beUrl, "beUrl");
        NullChecks.checkNotNullParameter(deUrl, "deUrl");
        // The identity URLs reuse the CountryUrlsAlt type, while the websocket URLs below go into
        // CountryUrls.
        CountryUrlsAlt identityUrls = new CountryUrlsAlt(nlUrl, beUrl, deUrl);
        String nlCountryUrl = secureBuildConfig.getBaseServerSideWebsocketUrl("nl");
        String beCountryUrl = secureBuildConfig.getBaseServerSideWebsocketUrl("be");
        String deCountryUrl = secureBuildConfig.getBaseServerSideWebsocketUrl("de");
        CountryUrls countryUrls = new CountryUrls(nlCountryUrl, beCountryUrl, deCountryUrl);
        String virtualAgentUrl = secureBuildConfig.getVirtualAgentBaseUrl();
        String chatApiUrl = secureBuildConfig.getChatApiIntegrationUrl();
        String chatDomainName = secureBuildConfig.getChatApiWafDomainName();
        String energyApiBaseUrl = secureBuildConfig.getEnergyBaseUrl();
        // Seventeen arguments matched only by position, most of them String: swapping two would
        // still compile but hand one endpoint's value to another, so keep this order in step with
        // the EnvironmentConfig constructor.
        return new EnvironmentConfig(datadogApiKey, mainUrl, basketServiceUrl, webViewDomainJsonUrl, webViewCountryJsonExternalUrl, webViewDomainJsonUrlAlt, webViewCountryJsonUrlAlt, graphQlWebServerUrl, externalGraphQlWebServerUrl, graphQSubscriptionUrl, countryUrlsAlt, identityUrls, countryUrls, virtualAgentUrl, energyApiBaseUrl, chatApiUrl, chatDomainName);
    }

    @Override
    public final Object get() {
        // The config is fetched from the provider on every get(), so each call builds a fresh
        // EnvironmentConfig.
        SecureBuildConfig secureBuildConfig = (SecureBuildConfig) this.configProvider.get();
        return provideEnvironmentConfig(this.applicationComponent, secureBuildConfig);
    }
}
