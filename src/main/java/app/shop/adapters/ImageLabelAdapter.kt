/*
 * Reads and writes an ImageLabel with a required image, handled by ImageAdapter, and an optional
 * label. It is a plain object rather than a bb.a_2, so ProductNodeAdapter calls readFrom and
 * writeTo by name.
 */
package app.shop.adapters

object ImageLabelAdapter {
    fun readFrom(reader: fb.f_2, customScalarAdapters: bb.b0_2): app.shop.ResponseData.ImageLabel {
        var image: app.shop.ResponseData.Image? = null
        var label: String? = null
        while (true) {
            // Unlike the other readers, this loop returns straight from the else branch instead of
            // breaking first.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> image = bb.b_2.c(ImageAdapter, false).b(reader, customScalarAdapters)
                1 -> label = bb.b_2.i.b(reader, customScalarAdapters)
                else -> return app.shop.ResponseData.ImageLabel(
                        image = image ?: bb.g_2.b(reader, "image"),
                        label = label
                )
            }
        }
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    fun writeTo(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: app.shop.ResponseData.ImageLabel) {
        writer.D("image")
        bb.b_2.c(ImageAdapter, false).a(writer, customScalarAdapters, value.image)

        writer.D("label")
        bb.b_2.i.a(writer, customScalarAdapters, value.label)
    }

    /**
     * Private, so indices 0 and 1 only have to match readFrom.
     */
    private val RESPONSE_NAMES: List<String> = listOf("image", "label")
}
