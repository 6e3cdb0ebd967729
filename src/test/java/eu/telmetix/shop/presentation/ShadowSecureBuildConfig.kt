// Tests' stand-in for SecureBuildConfig's native library (no JVM host has it): every server is this machine's.
package eu.telmetix.shop.presentation

import java.net.URI
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for SecureBuildConfig's native library, which no JVM host has: its hidden values stay
 * hidden, and every server the app talks to is this machine, at the address the system property
 * shop.server gives (http://localhost:8080 unless set; its GraphQL subscriptions at shop.server.subscriptions; the web shop and identity hosts are its host, reached over https as the code builds them). Keys answer empty.
 */
@Implements(SecureBuildConfig::class)
class ShadowSecureBuildConfig {

    private val server get() = System.getProperty("shop.server", "http://localhost:8080").trimEnd('/')
    private fun url(path: String) = "$server/$path"
    private val host get() = URI(server).host

    @Implementation fun airshipAppKeyDevelopment(buildType: String) = ""
    @Implementation fun airshipAppKeyProduction(buildType: String) = ""
    @Implementation fun airshipAppSecretDevelopment(buildType: String) = ""
    @Implementation fun airshipAppSecretProduction(buildType: String) = ""
    @Implementation fun datadogApiKey(buildType: String) = ""
    @Implementation fun baseUrlAdaptive(buildType: String) = url("")
    @Implementation fun baseGraphqlUrlAdaptive(buildType: String) = url("graphql")
    @Implementation fun baseExternalGraphqlUrlAdaptive(buildType: String) = url("graphql")
    // The stand-in's subscriptions answer on their own WebSocket port (shop.server.subscriptions).
    @Implementation fun subscriptionGraphqlUrlAdaptive(buildType: String) =
        System.getProperty("shop.server.subscriptions") ?: url("graphql").replaceFirst("http", "ws")
    @Implementation fun baseIdentityProviderUrlAdaptive(buildType: String, subsidiary: String) = host
    @Implementation fun baseServerSideWebsocketUrlAdaptive(buildType: String, subsidiary: String) = url("$subsidiary/").replaceFirst("http", "ws")
    @Implementation fun baseWebshopUrlAdaptive(buildType: String, subsidiary: String) = host
    @Implementation fun chatApiIntegrationUrl(buildType: String) = url("chat/")
    @Implementation fun chatApiWafDomainName(buildType: String) = host
    @Implementation fun energyBaseUrl(buildType: String) = url("energy/")
    @Implementation fun externalGraphqlWafDomainName(buildType: String) = host
    @Implementation fun externalGraphqlWafIntegrationUrl(buildType: String) = url("waf/")
    @Implementation fun graphqlWafDomainName(buildType: String) = host
    @Implementation fun graphqlWafIntegrationUrl(buildType: String) = url("waf/")
    @Implementation fun virtualAgentBaseUrl(buildType: String) = url("agent/")
}
