/*
 * Converts the introduction-with-specialist block of the property explanation article between JSON
 * and OnIntroductionWithSpecialistBlock. fromJson fills title, introduction and specialistImage in
 * whatever order the keys arrive, and builds the block once selectName returns an index outside
 * 0..2. title and introduction must have been read or throwMissingField is called, with title
 * checked first, while specialistImage may stay null. toJson writes all three names in FIELD_NAMES
 * order.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery.OnIntroductionWithSpecialistBlock
import accessory.query.GetPropertyExplanationArticleQuery.SpecialistImage
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import json.JsonReader2
import json.JsonWriter

object SpecialistBannerAdapter : ResponseAdapter<OnIntroductionWithSpecialistBlock> {
    /**
     * Indices into this list drive the when branches in fromJson: 0 is title, 1 is introduction
     * and 2 is specialistImage.
     */
    val FIELD_NAMES: List<String> = Lists.of("title", "introduction", "specialistImage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnIntroductionWithSpecialistBlock {
        var title: String? = null
        var introduction: String? = null
        var specialistImage: SpecialistImage? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> introduction = Adapters.string.fromJson(reader, customScalarAdapters)
                // Wrapped in Adapters.nullable, so when the key never appears specialistImage
                // stays null and is passed to the constructor without a missing-field check.
                2 -> specialistImage = Adapters.nullable(Adapters.obj(TypenameUnionAdapter, true))
                    .fromJson(reader, customScalarAdapters)
                else -> return OnIntroductionWithSpecialistBlock(
                    title ?: DistanceFormatter.throwMissingField(reader, "title"),
                    introduction ?: DistanceFormatter.throwMissingField(reader, "introduction"),
                    specialistImage
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnIntroductionWithSpecialistBlock) {
        writer.name("title")
        Adapters.string.toJson(writer, customScalarAdapters, value.title)
        writer.name("introduction")
        Adapters.string.toJson(writer, customScalarAdapters, value.introduction)
        writer.name("specialistImage")
        Adapters.nullable(Adapters.obj(TypenameUnionAdapter, true))
            .toJson(writer, customScalarAdapters, value.specialistImage)
    }
}
