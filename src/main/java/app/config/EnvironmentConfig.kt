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
	/**
	 * The basket's path per language. No build value supplies them (SecureBuildConfig has none),
	 * so they stay unset and basket links open the shop's home for the locale.
	 */
	val basketPaths = BasketPaths()
}
