/*
 * Converts a stepped propositions block to and from JSON: a required id, an optional title and
 * description, a nullable list of steps and an optional call to action. fromJson collects each
 * field whenever selectName finds it, in any order, and builds the block only after the object is
 * exhausted. toJson writes the five fields in responseNames order. Steps go to SloganAdapter and
 * the call to action goes to StandardEntranceAdapter.
 */
package app.hemingway

import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GuideAdapter : Adapter<SteppedPropositionsBlock> {
    /**
     * Each index in this list is a branch number in fromJson's when, so adding or reordering a
     * name means changing both.
     */
    val responseNames: List<String> = listOf("id","title","description","steps","callToAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SteppedPropositionsBlock {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var steps: List<SteppedPropositionsBlock.Step?>? = null
        var callToAction: SteppedPropositionsBlock.CallToAction? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads each step straight from the stream without buffering, unlike
                // the call to action, which obj(true) buffers.
                3 -> steps = SloganAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> callToAction = StandardEntranceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is the only required field: if it is absent it goes to missingField rather than
        // becoming null, while the other four simply stay null.
        return SteppedPropositionsBlock(
            id = id ?: missingField(reader, "id"),
            title = title,
            description = description,
            steps = steps,
            callToAction = callToAction,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SteppedPropositionsBlock) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("steps")
        SloganAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
        writer.name("callToAction")
        StandardEntranceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.callToAction)
    }
}
