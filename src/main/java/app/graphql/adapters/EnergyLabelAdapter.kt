/*
 * Converts an EnergyLabel to and from the fields of one JSON object with keys short, image and
 * specification. fromJson stores each key's value by its index in fieldNames and stops on any
 * other index; since every member is optional it never reports a missing field, so an object with
 * none of the keys yields an EnergyLabel with three nulls. toJson writes the same three keys, in
 * the same order, each through the nullable form of the adapter used for reading.
 */
package app.graphql.adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.adapters.ConfiguratorProductFragment.EnergyLabel
import app.graphql.adapters.ConfiguratorProductFragment.Image
import app.graphql.adapters.ConfiguratorProductFragment.Specification
import json.JsonReader2
import json.JsonWriter

object EnergyLabelAdapter : ResponseAdapter<EnergyLabel> {

    val fieldNames = listOf(
        "short",
        "image",
        "specification",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyLabel) {
        // The JSON key short maps to the shortText member.
        writer.name("short").also { Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.shortText) }
        writer.name("image").also { Adapters.nullable(Adapters.objectAdapter(ImageAdapter, true)).toJson(writer, customScalarAdapters, value.image) }
        writer.name("specification").also { Adapters.nullable(Adapters.objectAdapter(AbsoluteUrlAdapter, false)).toJson(writer, customScalarAdapters, value.specification) }
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EnergyLabel {
        var shortText: String? = null
        var image: Image? = null
        var specification: Specification? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> shortText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = Adapters.nullable(Adapters.objectAdapter(ImageAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> specification = Adapters.nullable(Adapters.objectAdapter(AbsoluteUrlAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EnergyLabel(
            shortText,
            image,
            specification,
        )
    }
}
