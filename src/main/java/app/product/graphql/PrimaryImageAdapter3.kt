/*
 * Converts ImageOwner.PrimaryImage in two passes over one object. __typename is read first, then
 * ImageAdapter reads primaryImage from the rewound reader. Writing emits __typename and then lets
 * ImageAdapter add its own fields to the same object.
 */
package app.product.graphql

object PrimaryImageAdapter3 : bb.a_2<ImageOwner.PrimaryImage> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): ImageOwner.PrimaryImage {
        var _0_typename: String? = null
        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _0_typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object.
        reader.C()
        val _1_primaryImage = ImageAdapter.b(reader, customScalarAdapters)
        // A missing __typename goes to bb.g_2.b; primaryImage is whatever ImageAdapter built, with
        // no null check here.
        return ImageOwner.PrimaryImage(
            typename = _0_typename ?: bb.g_2.b(reader, "__typename"),
            primaryImage = _1_primaryImage
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ImageOwner.PrimaryImage
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)

        ImageAdapter.a(writer, customScalarAdapters, value.primaryImage)
    }

    val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
