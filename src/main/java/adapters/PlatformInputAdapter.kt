/*
 * Serializes a PlatformInput into up to three optional enum fields and refuses parsing. Each field
 * is written only when it is Optional.Present, in the order customerType, deviceType,
 * platformType. Each value goes through its own enum adapter wrapped with nullable() and
 * present().
 */
package adapters

import app.graphql.CustomerType
import app.graphql.DeviceType
import app.graphql.PlatformInput
import app.graphql.PlatformType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object PlatformInputAdapter : Adapter<PlatformInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    /**
     * This method writes only name/value pairs; the enclosing braces come from whichever wrapper
     * opened the object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlatformInput
    ) {
        // The fields are read directly without toOptional(); the is-checks below alone decide
        // which of them are written.
        val platformType = value.platformType
        val deviceType = value.deviceType
        val customerType = value.customerType
        // An absent field omits the key, and Present(null) writes an explicit JSON null.
        if (customerType is Optional.Present<*>) {
            writer.name("customerType")
            // nullable() writes a null value itself, so the enum adapter only receives non-null
            // values. Here customerType values are written through SortOrderEnumAdapter.
            SortOrderEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                customerType as Optional.Present<CustomerType?>
            )
        }
        if (deviceType is Optional.Present<*>) {
            writer.name("deviceType")
            // deviceType values are written through FacetTypeEnumAdapter, using the same
            // nullable-then-present layering.
            FacetTypeEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                deviceType as Optional.Present<DeviceType?>
            )
        }
        if (platformType is Optional.Present<*>) {
            writer.name("platformType")
            HemingwayPlatformTypeAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                platformType as Optional.Present<PlatformType?>
            )
        }
    }
}
