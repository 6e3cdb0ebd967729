package app.graphql.adapters2

import accessory.query.BrinoTraResultQuery.Data as BrinoTraData
import accessory.query.BrinoTraResultQuery.BrinoTraResult
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

/**
 * Top-level data wrapper. brinoTraResult is nullable, so a missing or null value yields
 * null and does not throw.
 */
object BrinoTraAdapter : ResponseAdapter<BrinoTraData> {
    val FIELD_NAMES = Lists.of("brinoTraResult")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BrinoTraData {
        var brinoTraResult: BrinoTraResult? = null
        // Reading stops at the first key that is not brinoTraResult.
        while (reader.selectName(FIELD_NAMES) == 0) {
            brinoTraResult = Adapters.nullable(Adapters.obj(MarketingBannerAdapter, true))
                .fromJson(reader, customScalarAdapters)
        }
        return BrinoTraData(brinoTraResult)
    }

    /**
     * Always writes the key, even when the result is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrinoTraData) {
        writer.name("brinoTraResult")
        Adapters.nullable(Adapters.obj(MarketingBannerAdapter, true))
            .toJson(writer, customScalarAdapters, value.brinoTraResult)
    }
}
