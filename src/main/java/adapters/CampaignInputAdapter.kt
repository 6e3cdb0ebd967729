/*
 * Serializes a TelnoRaMailInput into the fields of a GraphQL request object and refuses to parse
 * one. campaignType and customerEmailAddress are written on every call. customerId is written only
 * when it is an ArgumentValue.GraphQLOptionalInputValue, and its key is left out otherwise.
 */
package adapters

import app.analytics.core.ArgumentValue
import app.graphql.EmailCampaignType as CampaignType
import app.graphql.TelnoRaMailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CampaignInputAdapter : Adapter<TelnoRaMailInput> {
    /**
     * Input types are only sent and never read back, so any call throws IllegalStateException
     * through error().
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TelnoRaMailInput
    ) {
        writer.name("campaignType")
        val campaignType: CampaignType = value.campaignType
        // The enum goes out as its rawValue string, not as the name of the Kotlin constant.
        writer.value(campaignType.rawValue)
        writer.name("customerEmailAddress")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.customerEmailAddress
        )
        val customerId = value.customerId
        // Any other kind of ArgumentValue writes neither a name nor a value, because a name
        // written without a following value would leave the JSON writer in an invalid state.
        if (customerId is ArgumentValue.GraphQLOptionalInputValue) {
            writer.name("customerId")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                customerId.toOptional() as Optional.Present<String?>
            )
        }
    }
}
