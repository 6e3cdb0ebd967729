/*
 * Hands out URLs, domain names and keys per environment. Each public getter forwards the stored
 * build type to a matching external function and returns its String. Getters that take a
 * subsidiary pass it on as a second argument. The companion's init loads native-lib when the class
 * is initialized, so the library is in place before any getter runs.
 */
package eu.telmetix.shop.presentation

import android.content.SharedPreferences
import app.config.BuildConstants

/**
 * Every value comes from the native library, keyed by build type. The build type is the
 * environment that the debug tool keeps in the preferences; buildConstants is not used here.
 */
public class SecureBuildConfig(preferences: SharedPreferences, buildConstants: BuildConstants) {

    /**
     * Every getter passes this value: the debug tool's environment ("ENVIRONMENT_KEY"), "release"
     * when none is stored.
     */
    private val buildType = preferences.getString("ENVIRONMENT_KEY", "release")!!

    // PUSH FUNCTIONALITY | AIRSHIP
    public fun getAirshipAppKeyDevelopment(): String {
        return airshipAppKeyDevelopment(buildType)
    }

    public fun getAirshipAppKeyProduction(): String {
        return airshipAppKeyProduction(buildType)
    }

    public fun getAirshipAppSecretDevelopment(): String {
        return airshipAppSecretDevelopment(buildType)
    }

    public fun getAirshipAppSecretProduction(): String {
        return airshipAppSecretProduction(buildType)
    }

    public fun getBaseExternalGraphqlUrl(): String {
        return baseExternalGraphqlUrlAdaptive(buildType)
    }

    public fun getBaseGraphqlUrl(): String {
        return baseGraphqlUrlAdaptive(buildType)
    }

    /**
     * The native function receives both the build type and the subsidiary unchanged, so the result
     * is chosen per pair of values.
     */
    public fun getBaseIdentityProviderUrl(subsidiary: String): String {
        return baseIdentityProviderUrlAdaptive(buildType, subsidiary)
    }

    /**
     * Ignores the stored environment and always asks for the release value, while getBaseUrl below
     * passes whatever build type ENVIRONMENT_KEY holds.
     */
    public fun getBaseUrlForRelease(): String {
        return baseUrlAdaptive("release")
    }

    public fun getBaseServerSideWebsocketUrl(subsidiary: String): String {
        return baseServerSideWebsocketUrlAdaptive(buildType, subsidiary)
    }

    public fun getBaseUrl(): String {
        return baseUrlAdaptive(buildType)
    }

    public fun getBaseWebshopUrl(subsidiary: String): String {
        return baseWebshopUrlAdaptive(buildType, subsidiary)
    }

    public fun getChatApiIntegrationUrl(): String {
        return chatApiIntegrationUrl(buildType)
    }

    public fun getChatApiWafDomainName(): String {
        return chatApiWafDomainName(buildType)
    }

    public fun getDatadogApiKey(): String {
        return datadogApiKey(buildType)
    }

    public fun getEnergyBaseUrl(): String {
        return energyBaseUrl(buildType)
    }

    public fun getExternalGraphqlWafDomainName(): String {
        return externalGraphqlWafDomainName(buildType)
    }

    public fun getExternalGraphqlWafIntegrationUrl(): String {
        return externalGraphqlWafIntegrationUrl(buildType)
    }

    public fun getGraphqlWafDomainName(): String {
        return graphqlWafDomainName(buildType)
    }

    public fun getGraphqlWafIntegrationUrl(): String {
        return graphqlWafIntegrationUrl(buildType)
    }

    public fun getSubscriptionGraphqlUrl(): String {
        return subscriptionGraphqlUrlAdaptive(buildType)
    }

    public fun getVirtualAgentBaseUrl(): String {
        return virtualAgentBaseUrl(buildType)
    }

    /**
     * Each external declaration is bound through JNI to native-lib; if the matching native symbol
     * is missing, the first call throws UnsatisfiedLinkError.
     */
    private external fun airshipAppKeyDevelopment(buildType: String): String

    private external fun airshipAppKeyProduction(buildType: String): String

    private external fun airshipAppSecretDevelopment(buildType: String): String

    private external fun airshipAppSecretProduction(buildType: String): String

    private external fun baseExternalGraphqlUrlAdaptive(buildType: String): String

    private external fun baseGraphqlUrlAdaptive(buildType: String): String

    private external fun baseIdentityProviderUrlAdaptive(buildType: String, subsidiary: String): String

    private external fun baseServerSideWebsocketUrlAdaptive(
        buildType: String,
        subsidiary: String
    ): String

    private external fun baseUrlAdaptive(buildType: String): String

    private external fun baseWebshopUrlAdaptive(
        buildType: String,
        subsidiary: String
    ): String

    private external fun chatApiIntegrationUrl(buildType: String): String

    private external fun chatApiWafDomainName(buildType: String): String

    private external fun datadogApiKey(buildType: String): String

    private external fun energyBaseUrl(buildType: String): String

    private external fun externalGraphqlWafDomainName(buildType: String): String

    private external fun externalGraphqlWafIntegrationUrl(buildType: String): String

    private external fun graphqlWafDomainName(buildType: String): String

    private external fun graphqlWafIntegrationUrl(buildType: String): String

    private external fun subscriptionGraphqlUrlAdaptive(buildType: String): String

    private external fun virtualAgentBaseUrl(buildType: String): String

    public companion object {

        /**
         * Runs once, when SecureBuildConfig is first initialized. If native-lib cannot be loaded,
         * System.loadLibrary throws UnsatisfiedLinkError and none of the getters can be used.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
