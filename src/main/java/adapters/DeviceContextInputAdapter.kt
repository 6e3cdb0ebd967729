/*
 * Serializes ProductPageLayoutVisitDimensions into object fields and refuses parsing. Its four
 * string fields are all optional: each is converted with toOptional() and written only when
 * Present. Unlike the sibling adapters, the keys are written in the same order they are read:
 * device, customerType, trafficSource, channel.
 */
package adapters

import app.graphql.ProductPageLayoutVisitDimensions
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object DeviceContextInputAdapter : Adapter<ProductPageLayoutVisitDimensions> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductPageLayoutVisitDimensions
    ) {
        // The four conversions happen first and the writing follows, so reordering these lines
        // alone does not change the output.
        val device = value.device.toOptional()
        val customerType = value.customerType.toOptional()
        val trafficSource = value.trafficSource.toOptional()
        val channel = value.channel.toOptional()
        // Absent omits "device". Present(null) writes "device":null, and Present("mobile") writes
        // "device":"mobile".
        if (device is Optional.Present<*>) {
            writer.name("device")
            // present() unwraps the Optional before the nullable string adapter writes either the
            // string or null.
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                device as Optional.Present<String?>
            )
        }
        if (customerType is Optional.Present<*>) {
            writer.name("customerType")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                customerType as Optional.Present<String?>
            )
        }
        if (trafficSource is Optional.Present<*>) {
            writer.name("trafficSource")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                trafficSource as Optional.Present<String?>
            )
        }
        // channel is always the last key when it is present.
        if (channel is Optional.Present<*>) {
            writer.name("channel")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                channel as Optional.Present<String?>
            )
        }
    }
}
