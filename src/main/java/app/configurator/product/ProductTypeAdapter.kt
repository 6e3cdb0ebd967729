/*
 * Maps ConfiguratorProduct.ProductType to and from one field: b fills singularName from the
 * reader, and a writes it back under the same name.
 */
package app.configurator.product

/**
 * A product type needs its singularName; its absence is reported as a missing field.
 */
object ProductTypeAdapter : bb.a_2<ConfiguratorProduct.ProductType> {
    val RESPONSE_NAMES = listOf(
        "singularName",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.ProductType {
        var singularName: String? = null
        // Loops until L1 gives anything but 0, the index of singularName in RESPONSE_NAMES; a
        // repeated field keeps its last value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> singularName = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (singularName == null) {
            bb.g_2.b(reader, "singularName")
        }
        return ConfiguratorProduct.ProductType(
            singularName = singularName,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.ProductType) {
        writer.D("singularName")
        bb.b_2.a.a(writer, customScalarAdapters, value.singularName)
    }
}
