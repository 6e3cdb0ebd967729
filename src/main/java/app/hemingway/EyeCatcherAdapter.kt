/*
 * Converts HemingwayEyeCatchersBlock to and from JSON, and is the entry point for the nested
 * eye-catcher parts. fromJson and toJson only forward to readEyeCatcher and writeEyeCatcher. Those
 * delegate mobileImage to BrandTypenameAdapter, callToAction to CallToActionAdapter2, the display
 * style to ImageTypeEnumAdapter and each product to ProductBundleAdapter. The nested adapters are
 * wrapped with obj(true) and nullable(), so one wrapping has to be kept the same on the read side
 * and the write side.
 */
package app.hemingway

import adapters.ImageTypeEnumAdapter
import app.graphql.HemingwayEyecatcherDisplayTypeV3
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

object EyeCatcherAdapter : Adapter<HemingwayEyeCatchersBlock> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEyeCatchersBlock) =
            writeEyeCatcher(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
            readEyeCatcher(reader, customScalarAdapters)

    /**
     * Branch numbers in readEyeCatcher are positions in this list, from 0 for id to 6 for
     * eyeCatchersProducts. Adding or moving a name shifts every later index.
     */
    val RESPONSE_NAMES = listOf("id", "title", "description", "mobileImage", "callToAction", "eyeCatcherDisplayStyle", "eyeCatchersProducts")

    /**
     * Each recognized key fills one local. Keys that never appear leave their local null, and any
     * selectName result outside 0 to 6 ends the loop.
     */
    fun readEyeCatcher(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HemingwayEyeCatchersBlock {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var mobileImage: HemingwayEyeCatchersBlock.MobileImage? = null
        var callToAction: HemingwayEyeCatchersBlock.CallToAction? = null
        var eyeCatcherDisplayStyle: HemingwayEyecatcherDisplayTypeV3? = null
        // Both the list and its elements are nullable, so a JSON null inside the array is kept as
        // a null entry rather than dropped.
        var eyeCatchersProducts: List<HemingwayEyeCatchersBlock.EyeCatchersProduct?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object, which lets BrandTypenameAdapter rewind and
                // re-read it for CdnImageAdapter. nullable() lets a JSON null become a null
                // mobileImage.
                3 -> mobileImage = BrandTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> callToAction = CallToActionAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> eyeCatcherDisplayStyle = ImageTypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The wrappers apply inside out. Each element is a buffered object that may be
                // null, and the array itself may also be null. toJson must build the same chain to
                // produce the same shape.
                6 -> eyeCatchersProducts = ProductBundleAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id is required and goes to missingField when absent. Every other field is passed
        // through as read, null included.
        return HemingwayEyeCatchersBlock(
                id = id ?: missingField(reader, "id"),
                title = title,
                description = description,
                mobileImage = mobileImage,
                callToAction = callToAction,
                eyeCatcherDisplayStyle = eyeCatcherDisplayStyle,
                eyeCatchersProducts = eyeCatchersProducts,
        )
    }

    /**
     * All seven names are always written, even when a value is null. The nullable wrappers emit a
     * JSON null in that case, so the output has a fixed set of keys in RESPONSE_NAMES order.
     */
    fun writeEyeCatcher(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: HemingwayEyeCatchersBlock,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("mobileImage")
        val adapter3 = BrandTypenameAdapter.obj(true).nullable()
        adapter3.toJson(writer, customScalarAdapters, value.mobileImage)
        writer.name("callToAction")
        val adapter4 = CallToActionAdapter2.obj(true).nullable()
        adapter4.toJson(writer, customScalarAdapters, value.callToAction)
        writer.name("eyeCatcherDisplayStyle")
        val adapter5 = ImageTypeEnumAdapter.nullable()
        adapter5.toJson(writer, customScalarAdapters, value.eyeCatcherDisplayStyle)
        writer.name("eyeCatchersProducts")
        val adapter6 = ProductBundleAdapter.obj(true).nullable().list().nullable()
        adapter6.toJson(writer, customScalarAdapters, value.eyeCatchersProducts)
    }
}
