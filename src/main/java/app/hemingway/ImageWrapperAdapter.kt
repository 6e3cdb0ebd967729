/*
 * Reads and writes the Image2 holder of HemingwaySpecialistFooterBlock, aliased as ImageHolder.
 * Its one image field is delegated to CtaFragmentAdapter wrapped by bb.b_2.c with true.
 */
package app.hemingway

import app.hemingway.HemingwaySpecialistFooterBlock.Image2 as ImageHolder
import app.hemingway.HemingwaySpecialistFooterBlock.Image3 as TypedImage

object ImageWrapperAdapter : bb.a_2<ImageHolder> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageHolder {
        var _image: TypedImage? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _image = bb.b_2.c(CtaFragmentAdapter, true).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing image is handed to bb.g_2.b with the name "image" before the holder is built.
        val image = _image ?: bb.g_2.b(reader, "image")
        return ImageHolder(image = image)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageHolder) {
        writer.D("image")
        bb.b_2.c(CtaFragmentAdapter, true).a(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf("image")
}
