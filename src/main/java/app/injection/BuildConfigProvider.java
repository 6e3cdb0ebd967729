package app.injection;

import app.mainscreen.SecureBuildConfigProvider;
import app.config.CountryUrls;
import app.config.CountryUrlsAlt;
import app.config.EnvironmentConfig;
import app.config.PlayerDataProvider;
import app.config.RectUtils;
import app.config.TsSampleWriter;
import app.functional.RuntimeConfig;
import checks.NullChecks;
import eu.telmetix.shop.presentation.SecureBuildConfig;
import provider.InstanceProvider;

/**
 * Supplies EnvironmentConfig, reading a fresh SecureBuildConfig from the provider on every get
 * call.
 */
public final class BuildConfigProvider implements InstanceProvider {
    public final AnalyticsConfig applicationComponent;
    public final SecureBuildConfigProvider configProvider;

    public BuildConfigProvider(AnalyticsConfig analyticsConfig, SecureBuildConfigProvider secureBuildConfigProvider) {
        this.applicationComponent = analyticsConfig;
        this.configProvider = secureBuildConfigProvider;
    }

    /**
     * Gathers every endpoint from SecureBuildConfig into one EnvironmentConfig; the
     * analyticsConfig parameter is not read.
     */
    public static EnvironmentConfig provideEnvironmentConfig(AnalyticsConfig analyticsConfig, SecureBuildConfig secureBuildConfig) {
        String datadogApiKey = secureBuildConfig.n();
        String basketServiceUrl = secureBuildConfig.j();
        String webViewDomainJsonUrl = secureBuildConfig.s();
        String webViewCountryJsonExternalUrl = secureBuildConfig.q();
        String webViewDomainJsonUrlAlt = secureBuildConfig.r();
        String webViewCountryJsonUrlAlt = secureBuildConfig.p();
        String graphQlWebServerUrl = secureBuildConfig.f();
        String externalGraphQlWebServerUrl = secureBuildConfig.e();
        String graphQSubscriptionUrl = secureBuildConfig.t();
        RuntimeConfig runtimeConfig = new RuntimeConfig();
        RectUtils rectUtils = new RectUtils();
        PlayerDataProvider playerDataProvider = new PlayerDataProvider();
        // The per-country values are read in the fixed order nl, be, de, and each holder's
        // constructor takes them in that order.
        String nlAltUrl = secureBuildConfig.k("nl");
        String beAltUrl = secureBuildConfig.k("be");
        String deAltUrl = secureBuildConfig.k("de");
        CountryUrlsAlt countryUrlsAlt = new CountryUrlsAlt(nlAltUrl, beAltUrl, deAltUrl);
        String mainUrl = secureBuildConfig.h();
        String nlUrl = secureBuildConfig.g("nl");
        String beUrl = secureBuildConfig.g("be");
        String deUrl = secureBuildConfig.g("de");
        // Only these three country URLs are null-checked; the other values pass through unchecked.
        NullChecks.checkNotNullParameter(nlUrl, "nlUrl");
        NullChecks.checkNotNullParameter(beUrl, "beUrl");
        NullChecks.checkNotNullParameter(deUrl, "deUrl");
        TsSampleWriter tsSampleWriter = new TsSampleWriter();
        // The writer's fields take the nl, be and de URLs, in that order.
        tsSampleWriter.sampleWriter = nlUrl;
        tsSampleWriter.output = beUrl;
        tsSampleWriter.trackOutput = deUrl;
        String nlCountryUrl = secureBuildConfig.i("nl");
        String beCountryUrl = secureBuildConfig.i("be");
        String deCountryUrl = secureBuildConfig.i("de");
        CountryUrls countryUrls = new CountryUrls(nlCountryUrl, beCountryUrl, deCountryUrl);
        String virtualAgentUrl = secureBuildConfig.u();
        String chatApiUrl = secureBuildConfig.l();
        String chatDomainName = secureBuildConfig.m();
        String energyApiBaseUrl = secureBuildConfig.o();
        // The argument order must match EnvironmentConfig's constructor; mainUrl goes second even
        // though it is read later.
        return new EnvironmentConfig(datadogApiKey, mainUrl, basketServiceUrl, webViewDomainJsonUrl, webViewCountryJsonExternalUrl, webViewDomainJsonUrlAlt, webViewCountryJsonUrlAlt, graphQlWebServerUrl, externalGraphQlWebServerUrl, graphQSubscriptionUrl, runtimeConfig, rectUtils, playerDataProvider, countryUrlsAlt, tsSampleWriter, countryUrls, virtualAgentUrl, energyApiBaseUrl, chatApiUrl, chatDomainName);
    }

    @Override
    public final Object get() {
        SecureBuildConfig secureBuildConfig = (SecureBuildConfig) this.configProvider.get();
        return provideEnvironmentConfig(this.applicationComponent, secureBuildConfig);
    }
}
