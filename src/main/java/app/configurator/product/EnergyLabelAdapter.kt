/*
 * Reads and writes an EnergyLabel with the same field-index loop as ConfiguratorProductAdapter.
 * All three fields are optional, so there is no required-field check, and an empty object yields
 * an EnergyLabel whose fields are all null. The image goes through ImageAdapter with the true
 * flag, and the specification goes through SpecificationAdapter.
 */
package app.configurator.product

object EnergyLabelAdapter : bb.a_2<ConfiguratorProduct.EnergyLabel> {
    val RESPONSE_NAMES = listOf(
        "short",
        "image",
        "specification",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.EnergyLabel {
        var short: String? = null
        var image: ConfiguratorProduct.Image? = null
        var specification: ConfiguratorProduct.Specification? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> short = bb.b_2.i.b(reader, customScalarAdapters)
                // The true flag goes with ImageAdapter, which reads the same object a second time
                // for its CDN fields.
                1 -> image = bb.b_2.b(bb.b_2.c(ImageAdapter, true)).b(reader, customScalarAdapters)
                2 -> specification = bb.b_2.b(bb.b_2.c(SpecificationAdapter, false)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConfiguratorProduct.EnergyLabel(
            short = short,
            image = image,
            specification = specification,
        )
    }

    /**
     * Writes short, image and specification in RESPONSE_NAMES order, null values included.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.EnergyLabel) {
        writer.D("short")
        bb.b_2.i.a(writer, customScalarAdapters, value.short)
        writer.D("image")
        bb.b_2.b(bb.b_2.c(ImageAdapter, true)).a(writer, customScalarAdapters, value.image)
        writer.D("specification")
        bb.b_2.b(bb.b_2.c(SpecificationAdapter, false)).a(writer, customScalarAdapters, value.specification)
    }
}
