/*
 * Maps SecondChanceProductQuery.Specification to and from its single absoluteUrl field. b loops
 * over reader.L1 with fieldNames and builds the object. a writes the field name, then the Uri
 * through the UriType scalar adapter.
 */
package app.graphql.adapters2

import app.shop.adapters.ReadUtil
import android.net.Uri
import app.graphql.UriType
import accessory.query.SecondChanceProductQuery

object AbsoluteUrlAdapter : bb.a_2<SecondChanceProductQuery.Specification> {
    val fieldNames = listOf("absoluteUrl")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SecondChanceProductQuery.Specification {
        var absoluteUrl: Uri? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                // The result of readCustomScalar is cast to Uri?. If branch 0 never runs, or the
                // read gives null, absoluteUrl stays null, since nothing after the loop replaces
                // it.
                0 -> absoluteUrl = ReadUtil.readCustomScalar(customScalarAdapters, UriType.type, reader, customScalarAdapters) as Uri?
                else -> break
            }
        }
        return SecondChanceProductQuery.Specification(
                absoluteUrl = absoluteUrl
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SecondChanceProductQuery.Specification) {
        writer.D("absoluteUrl")
        bb.b_2.b(customScalarAdapters.e<Uri>(UriType.type)).a(writer, customScalarAdapters, value.absoluteUrl)
    }
}
