package app.config

import app.functional.FunctionalOptions

/**
 * Per-environment endpoints and keys; nullable helpers may be absent and callers must check before
 * use.
 */
class EnvironmentConfig(
	val datadogGatewayApiKey: String,
	val loggerBaseUrl: String,
	val mobileApiBaseUrl: String,
	val graphqlWafIntegrationUrl: String,
	val externalGraphqlWafIntegrationUrl: String,
	val graphqlWafDomainName: String,
	val externalGraphqlWafDomainName: String,
	val graphqlApiBaseUrl: String,
	val externalGraphqlApiBaseUrl: String,
	val graphqlApiSubscriptionUrl: String,
	val functionalOptions: FunctionalOptions?,
	val rectUtils: RectUtils?,
	val playerDataProvider: PlayerDataProvider?,
	val countryUrlsAlt: CountryUrlsAlt?,
	val tsSampleWriter: TsSampleWriter?,
	val countryUrls: CountryUrls?,
	val virtualAgentUrl: String,
	val energyApiBaseUrl: String,
	val chatApiWafIntegrationUrl: String,
	val chatApiWafDomainName: String
) {

}
