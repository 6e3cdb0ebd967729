/*
 * Reads and writes ImageEntrancesBlock.Video, an alias for HemingwayImageEntrancesBlock.Video,
 * through its single id field.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock

object IdAdapter : bb.a_2<ImageEntrancesBlock.Video> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageEntrancesBlock.Video {
        var _id: String? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _id = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If branch 0 never ran, _id is null and the value comes from bb.g_2.b with the name "id".
        val id = _id ?: bb.g_2.b(reader, "id")
        return ImageEntrancesBlock.Video(id = id)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageEntrancesBlock.Video) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
}
