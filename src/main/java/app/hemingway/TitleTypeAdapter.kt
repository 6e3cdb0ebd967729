/*
 * Reads and writes one ProductComparison.Feature, an alias for
 * HemingwayProductComparisonBlock.Feature, made of a nullable title and a nullable
 * HemingwayProductComparisonFeatureType. Neither field has a fallback, so missing fields reach the
 * constructor as null.
 */
package app.hemingway

import adapters.HemingwayProductComparisonFeatureTypeAdapter as ScalarEnumAdapterE
import app.hemingway.HemingwayProductComparisonBlock as ProductComparison
import app.graphql.HemingwayProductComparisonFeatureType

object TitleTypeAdapter : bb.a_2<ProductComparison.Feature> {
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductComparison.Feature {
        var _title: String? = null
        var _type: HemingwayProductComparisonFeatureType? = null

        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _title = bb.b_2.i.b(reader, customScalarAdapters)
                // The enum goes through ScalarEnumAdapterE, an alias for
                // HemingwayProductComparisonFeatureTypeAdapter, wrapped by bb.b_2.b. Writing uses
                // the same pairing.
                1 -> _type = bb.b_2.b(ScalarEnumAdapterE).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductComparison.Feature(title = _title, type = _type)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductComparison.Feature) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("type")
        bb.b_2.b(ScalarEnumAdapterE).a(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "type")
}
