// Tests' stand-ins for OkHttp's and Android's URL builders: the web shop's https addresses go to the shop server stand-in.
package eu.telmetix.shop.presentation

import java.net.URI
import okhttp3.HttpUrl
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Completes ShadowSecureBuildConfig for the web shop's host: the code builds its addresses as
 * https on the host alone (no port), which a loopback server can't answer, so while a shop server
 * stand-in runs (the system property shop.server), an https address on its host is built as the
 * stand-in's own (http, its port), as a device's DNS and TLS would reach the shop.
 */
@Implements(HttpUrl.Builder::class)
class ShadowHttpUrlBuilder {
    @RealObject
    private lateinit var builder: HttpUrl.Builder

    @Implementation
    fun build(): HttpUrl {
        val server = System.getProperty("shop.server")?.let(::URI)
        if (server != null && field("scheme") == "https" && field("host") == server.host) {
            builder.scheme(server.scheme).port(server.port)
        }
        return reflector(BuilderReflector::class.java, builder).build()
    }

    private fun field(name: String) = HttpUrl.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(builder)

    @ForType(HttpUrl.Builder::class)
    private interface BuilderReflector {
        @Direct
        fun build(): HttpUrl
    }
}

/**
 * The same for the addresses that the code builds with Android's Uri.Builder (app/di2/PathUrlBuilder:
 * the account tab's returns and credits pages): an https address on the running stand-in's host
 * is built as the stand-in's own.
 */
@Implements(android.net.Uri.Builder::class)
class ShadowUriBuilder {
    @RealObject
    private lateinit var builder: android.net.Uri.Builder

    @Implementation
    fun build(): android.net.Uri {
        val uri = reflector(UriBuilderReflector::class.java, builder).build()
        val server = System.getProperty("shop.server")?.let(::URI)
        if (server == null || uri.scheme != "https" || uri.host != server.host || uri.port != -1) return uri
        return uri.buildUpon().scheme(server.scheme).encodedAuthority(server.rawAuthority).build()
    }

    @ForType(android.net.Uri.Builder::class)
    private interface UriBuilderReflector {
        @Direct
        fun build(): android.net.Uri
    }
}
