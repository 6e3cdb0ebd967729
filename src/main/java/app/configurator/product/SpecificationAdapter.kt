/*
 * Maps ConfiguratorProduct.Specification to and from its absoluteUrl, a Uri that b and a both
 * handle through the adapter chain keyed by UriType.key.
 */
package app.configurator.product

import android.net.Uri
import app.graphql.UriType

/**
 * The energy label's specification sheet; absoluteUrl may be null or absent.
 */
object SpecificationAdapter : bb.a_2<ConfiguratorProduct.Specification> {
    val RESPONSE_NAMES = listOf(
        "absoluteUrl",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.Specification {
        var absoluteUrl: Uri? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> absoluteUrl = bb.b_2.b(customScalarAdapters.e<Uri>(UriType.key)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missing-field check follows the loop, unlike the other product adapters, so an absent
        // absoluteUrl stays null.
        return ConfiguratorProduct.Specification(
            absoluteUrl = absoluteUrl,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.Specification) {
        writer.D("absoluteUrl")
        bb.b_2.b(customScalarAdapters.e<Uri>(UriType.key)).a(writer, customScalarAdapters, value.absoluteUrl)
    }
}
