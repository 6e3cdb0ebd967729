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
