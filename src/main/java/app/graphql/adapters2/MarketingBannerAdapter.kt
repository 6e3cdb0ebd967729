package app.graphql.adapters2

import accessory.query.BrinoTraResultQuery as BrinoTraQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeConditions
import app.analytics.core.stringAdapter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import json.JsonReader2
import json.JsonWriter

/**
 * Reads the marketing banners result. It needs __typename to decide whether the BrinoTra
 * fields apply.
 */
object MarketingBannerAdapter : ResponseAdapter<BrinoTraQuery.BrinoTraResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BrinoTraQuery.BrinoTraResult {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This fails with an IllegalStateException, not missingField, because the type check below
        // cannot run without a typename.
        val _typename = typename ?: throw IllegalStateException("__typename was not found")

        val _typeConditions = TypeConditions.of("BrinoTra")
        // SetMatchUtil checks the typename against the conditions and the skip or defer variables.
        // The fragment fields are read only on a match.
        val onBrinoTra = if (SetMatchUtil.matches(
                        customScalarAdapters.falseVariables,
                        customScalarAdapters.deferredFragmentIdentifiers,
                        null, _typename, _typeConditions)) {
            // The inline fragment reads the same object again from its start
            reader.rewind()
            // If there is no match, onBrinoTra stays null and no second pass over the
            // object is made.
            PromotionBannersAdapter.read(reader, customScalarAdapters)
        } else
            null

        return BrinoTraQuery.BrinoTraResult(
            __typename = _typename,
            onBrinoTra = onBrinoTra
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrinoTraQuery.BrinoTraResult) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // If the fragment is null, only __typename is written.
        value.onBrinoTra?.let {
            PromotionBannersAdapter.write(writer, customScalarAdapters, it)
        }
    }
}
