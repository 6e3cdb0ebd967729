package adapters

import app.graphql.FacetType
import app.graphql.PlatformInput
import app.graphql.PlatformType
import app.graphql.SortOrder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only adapter for PlatformInput; its three optional fields are written only when Present.
 */
object PlatformInputAdapter : Adapter<PlatformInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlatformInput
    ) {
        val platformType = value.platformType
        val deviceType = value.deviceType
        val customerType = value.customerType
        if (customerType is Optional.Present<*>) {
            writer.name("customerType")
            // customerType is written with SortOrderEnumAdapter and SortOrder, not a customer-type
            // enum; both sides must change together.
            SortOrderEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                customerType as Optional.Present<SortOrder?>
            )
        }
        if (deviceType is Optional.Present<*>) {
            writer.name("deviceType")
            // deviceType uses FacetTypeEnumAdapter and the FacetType enum, so the cast and the
            // adapter must stay in step.
            FacetTypeEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                deviceType as Optional.Present<FacetType?>
            )
        }
        if (platformType is Optional.Present<*>) {
            writer.name("platformType")
            PlatformTypeEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                platformType as Optional.Present<PlatformType?>
            )
        }
    }
}
