/*
 * Reads and writes one polymorphic block of the property explanation article. read first scans the
 * object for __typename. Then, for each of the four block kinds whose type condition matches that
 * name, it rewinds the reader and lets that kind's adapter parse the same object again. The four
 * checks are independent, so more than one fragment can be filled from one object, and every
 * unmatched fragment stays null. write emits __typename and then each non-null fragment, in the
 * same order, into the current object.
 */
package app.graphql.adapters2

import accessory.query.GetPropertyExplanationArticleQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeConditions
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import app.json.JsonReader2
import app.json.JsonWriter

object ContentBlockAdapter : ResponseAdapter<GetPropertyExplanationArticleQuery.Block> {
    /**
     * Only __typename is wanted in the first pass; any other name ends the scan.
     */
    val responseNames = listOf("__typename")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetPropertyExplanationArticleQuery.Block {
        var typename: String? = null
        var onIntroductionWithSpecialistBlock: GetPropertyExplanationArticleQuery.OnIntroductionWithSpecialistBlock? = null
        var onPropertyExplanationTextBlock: GetPropertyExplanationArticleQuery.OnPropertyExplanationTextBlock? = null
        var onPropertyExplanationTextImageBlock: GetPropertyExplanationArticleQuery.OnPropertyExplanationTextImageBlock? = null
        var onPropertyExplanationVideoBlock: GetPropertyExplanationArticleQuery.OnPropertyExplanationVideoBlock? = null

        // Loops until selectName stops returning 0, which ends the scan once no further wanted
        // name follows.
        while(true){
            when (reader.selectName(responseNames)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // A block without __typename throws IllegalStateException before any fragment is tried.
        checkNotNull(typename) { "__typename was not found" }

        // The match uses the falseVariables and deferredFragmentIds carried by
        // customScalarAdapters, with null as the third argument, against the possible types for
        // the condition.
        if(SetMatchUtil.matches(customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIds, null, typename, TypeConditions.possibleTypes("IntroductionWithSpecialistBlock"))) {
            // The first pass consumed fields, so the reader is rewound to let the fragment adapter
            // start from the beginning of the object.
            reader.rewind()
            onIntroductionWithSpecialistBlock = SpecialistBannerAdapter.read(reader, customScalarAdapters)
        }
        if(SetMatchUtil.matches(customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIds, null, typename, TypeConditions.possibleTypes("PropertyExplanationTextBlock"))) {
            reader.rewind()
            onPropertyExplanationTextBlock = TitleContentAdapter.fromJson(reader, customScalarAdapters)
        }
        if(SetMatchUtil.matches(customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIds, null, typename, TypeConditions.possibleTypes("PropertyExplanationTextImageBlock"))) {
            reader.rewind()
            onPropertyExplanationTextImageBlock = ContentBlockAdapter2.read(reader, customScalarAdapters)
        }
        if(SetMatchUtil.matches(customScalarAdapters.falseVariables, customScalarAdapters.deferredFragmentIds, null, typename, TypeConditions.possibleTypes("PropertyExplanationVideoBlock"))) {
            reader.rewind()
            onPropertyExplanationVideoBlock = VideoAdapter.read(reader, customScalarAdapters)
        }

        // Every fragment whose condition did not match is passed as null.
        return GetPropertyExplanationArticleQuery.Block(typename, onIntroductionWithSpecialistBlock, onPropertyExplanationTextBlock, onPropertyExplanationTextImageBlock, onPropertyExplanationVideoBlock)
    }


    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPropertyExplanationArticleQuery.Block) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written flat into the same object after __typename, mirroring how
        // read parses them from one object.
        value.onIntroductionWithSpecialistBlock?.let { SpecialistBannerAdapter.write(writer, customScalarAdapters, it) }
        value.onPropertyExplanationTextBlock?.let { TitleContentAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPropertyExplanationTextImageBlock?.let { ContentBlockAdapter2.write(writer, customScalarAdapters, it) }
        value.onPropertyExplanationVideoBlock?.let { VideoAdapter.write(writer, customScalarAdapters, it) }
    }

}
