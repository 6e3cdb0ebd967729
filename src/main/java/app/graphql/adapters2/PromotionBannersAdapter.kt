/*
 * Reads and writes the promotionBanners array of the BrinoTra fragment, with each entry handled by
 * PromotionAdapter. It has plain read and write functions instead of a ResponseAdapter. The reader
 * and writer must therefore already be inside the object that holds the field.
 */
package app.graphql.adapters2

import accessory.query.BrinoTraResultQuery as BrinoTraQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.list
import app.analytics.core.nullable
import app.analytics.core.obj
import json.JsonReader2
import json.JsonWriter

/**
 * The BrinoTra inline fragment fields, read after the caller has rewound the reader.
 */
object PromotionBannersAdapter {
    val RESPONSE_NAMES = listOf("promotionBanners")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BrinoTraQuery.OnBrinoTra {
        var promotionBanners: List<BrinoTraQuery.PromotionBanner?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Three layers apply: the array may be null or absent, and each entry in it may be
                // null on its own.
                0 -> promotionBanners =
                    nullable(list(nullable(obj(PromotionAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so an object without promotionBanners still yields OnBrinoTra with
        // a null list.
        return BrinoTraQuery.OnBrinoTra(
            promotionBanners = promotionBanners
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrinoTraQuery.OnBrinoTra) {
        writer.name("promotionBanners")
        nullable(list(nullable(obj(PromotionAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.promotionBanners
        )
    }
}
