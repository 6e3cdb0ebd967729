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

	/**
	 * The scheme of the login's redirect URI (`shopapp://login-callback`, the `redirect_uri` that the
	 * authorize request names): a load with it carries the authorization's state and code back to
	 * the app.
	 */
	val CALLBACK_SCHEME = "shopapp"
}
