package app.graphql.adapters2

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery

object BeldaRiaAdapter : bb.a_2<BeldaRiaQuery.Data> {
    /**
     * Only this key is matched; L1 decides what any other key returns.
     */
    val fieldNames = listOf("beldaRia")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BeldaRiaQuery.Data {
        var beldaRia: BeldaRiaQuery.BeldaRia? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                // The item adapter, passed false, is wrapped by bb.b_2.b, and nothing after the
                // loop checks for null, so beldaRia may be null.
                0 -> beldaRia = bb.b_2.b(bb.b_2.c(NodeRelationsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return BeldaRiaQuery.Data(
                beldaRia = beldaRia
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BeldaRiaQuery.Data) {
        writer.D("beldaRia")
        bb.b_2.b(bb.b_2.c(NodeRelationsAdapter, false)).a(writer, customScalarAdapters, value.beldaRia)
    }
}
