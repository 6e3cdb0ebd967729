/*
 * Converts UpstreamServiceFailed to and from an object with one field, serviceName, using the same
 * string adapter for reading and writing.
 */
package app.product.graphql

object ServiceNameAdapter : bb.a_2<UpstreamServiceFailed> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): UpstreamServiceFailed {
        var _0_serviceName: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    _0_serviceName = bb.b_2.a.b(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }
        // An absent serviceName leaves the local null, so the value comes from bb.g_2.b with the
        // field name instead.
        return UpstreamServiceFailed(
            serviceName = _0_serviceName ?: bb.g_2.b(reader, "serviceName")
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: UpstreamServiceFailed
    ) {
        writer.D("serviceName")
        bb.b_2.a.a(writer, customScalarAdapters, value.serviceName)
    }

    val RESPONSE_NAMES = listOf(
        "serviceName"
    )
}
