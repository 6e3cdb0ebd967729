/*
 * Reads and writes StoreByIdQuery.Data with its one nullable storeById field, decoded by
 * TypenameWrapperAdapter3 inside bb.b_2.b and bb.b_2.c. b loops while L1 returns 0 and then builds
 * Data with no presence check, so storeById stays null if its name never appeared.
 */
package app.graphql.adapters2

import accessory.query.StoreByIdQuery

object StoreByIdAdapter: bb.a_2<StoreByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf<String>("storeById")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): StoreByIdQuery.Data {
        var storeById: StoreByIdQuery.StoreById? = null
        while (reader.L1(RESPONSE_NAMES) == 0) {
            storeById = bb.b_2.b(bb.b_2.c(TypenameWrapperAdapter3,
                true)).b(reader, customScalarAdapters)
        }
        return StoreByIdQuery.Data(storeById)
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: StoreByIdQuery.Data,
    ) {
        writer.D("storeById")
        bb.b_2.b(
            bb.b_2.c(TypenameWrapperAdapter3,
                true)
        ).a(writer, customScalarAdapters, value.storeById)
    }
}
