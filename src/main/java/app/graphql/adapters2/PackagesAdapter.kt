/*
 * Builds an Insurance from a __typename string plus an ExtendedWarranty that
 * ExtendedWarrantyAdapter produces. b collects __typename, calls reader.C(), and then hands the
 * same reader to ExtendedWarrantyAdapter.read. a writes __typename and then passes the same writer
 * to ExtendedWarrantyAdapter.write.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.Insurance
import warranty.query.ExtendedWarranty
import warranty.query.ExtendedWarrantyAdapter

object PackagesAdapter: bb.a_2<Insurance> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): Insurance {
        var __typename: String? = null
        while (true) {
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else {
                __typename = bb.b_2.a.b(reader, customScalarAdapters)
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.C()
        val extendedWarranty: ExtendedWarranty = ExtendedWarrantyAdapter.read(reader, customScalarAdapters)
        // The warranty has already been read by this point, so a missing __typename is reported
        // only after ExtendedWarrantyAdapter.read has run.
        if (__typename == null) {
            bb.g_2.b(reader, "__typename")
        } else {
            return Insurance(__typename = __typename!!, extendedWarranty = extendedWarranty)
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: Insurance,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ExtendedWarrantyAdapter.write(writer, customScalarAdapters, value.extendedWarranty)
    }

}
