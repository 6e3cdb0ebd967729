package app.config

/**
 * Per-environment endpoints and keys.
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
	val baseUrls: CountryUrlsAlt,
	val identityUrls: CountryUrlsAlt,
	val countryUrls: CountryUrls,
	val virtualAgentUrl: String,
	val energyApiBaseUrl: String,
	val chatApiWafIntegrationUrl: String,
	val chatApiWafDomainName: String
) {

}
